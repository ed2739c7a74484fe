/*
 * Builds the navigation actions that leave the change-background screen as NavDirections objects
 * for a NavController. The action to the order-complete screen carries a PostcardRequest, written
 * into its arguments Bundle under "order_post_card", the key ChangeBackgroundFragmentArgs reads.
 * The other two actions take no arguments and only wrap an action id. The private constructor
 * leaves the companion factories as the only way to obtain these objects.
 */
package com.solrirex.flikshop.ui.postCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

class ChangeBackgroundFragmentDirections private constructor() {
  private data class ActionChangeBackgroundFragmentToOrderCompleteFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or NavController.navigate rejects it.
     */
    override val actionId: Int = R.id.action_changeBackgroundFragment_to_orderCompleteFragment

    /**
     * The Bundle is rebuilt on each read, using the same Parcelable-then-Serializable order as
     * ChangeBackgroundFragmentArgs.toBundle, so an unsupported PostcardRequest type throws here
     * rather than when the object is created.
     */
    override val arguments: Bundle
      get() {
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
    fun actionChangeBackgroundFragmentToOrderCompleteFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionChangeBackgroundFragmentToOrderCompleteFragment(orderPostCard)

    fun actionChangeBackgroundFragmentToProfilePicOptionsBottomSheetFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeBackgroundFragment_to_profilePicOptionsBottomSheetFragment3)

    fun actionChangeBackgroundFragmentToChangePictureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeBackgroundFragment_to_changePictureFragment)
  }
}
