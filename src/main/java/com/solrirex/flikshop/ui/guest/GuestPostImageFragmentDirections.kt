/*
 * Builds the navigation action from the photo screen to the message screen, with the
 * PostcardRequest as its only argument.
 */
package com.solrirex.flikshop.ui.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

class GuestPostImageFragmentDirections private constructor() {
  companion object {
    fun actionGuestPostFragmentToGuestPostMessageFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionGuestPostFragmentToGuestPostMessageFragment(orderPostCard)
  }

  private data class ActionGuestPostFragmentToGuestPostMessageFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action that navigate() follows.
     */
    override val actionId: Int = R.id.action_guestPostFragment_to_guestPostMessageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, and either is stored under "order_post_card"
        // for the destination to read. If PostcardRequest implements neither, reading arguments
        // throws.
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
}
