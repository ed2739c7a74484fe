/*
 * Builds the navigation actions that leave the return-address screen. The change-background action
 * stores its PostcardRequest in its arguments Bundle under "order_post_card", in the same way as
 * SelectReturnAddressFragmentArgs.toBundle. The select-state action carries only its action id.
 * The private constructor leaves the companion factories as the only entry points.
 */
package com.solrirex.flikshop.ui.common.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

class SelectReturnAddressFragmentDirections private constructor() {
  private data class ActionSelectReturnAddressFragmentToChangeBackgroundFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_selectReturnAddressFragment_to_changeBackgroundFragment

    /**
     * This is a getter, so each read builds a new Bundle from the held card.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
        result.putParcelable("order_post_card", this.orderPostCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
        result.putSerializable("order_post_card", this.orderPostCard as Serializable)
      } else {
        throw UnsupportedOperationException(PostcardRequest::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionSelectReturnAddressFragmentToChangeBackgroundFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionSelectReturnAddressFragmentToChangeBackgroundFragment(orderPostCard)

    /**
     * Uses ActionOnlyNavDirections because this destination takes no arguments.
     */
    fun actionSelectReturnAddressFragmentToSelectStateFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectReturnAddressFragment_to_selectStateFragment2)
  }
}
