/*
 * Builds navigation actions that carry a PostcardRequest from the guest post message screen to
 * either the return address screen or the choose-who screen. Each action pairs a navigation
 * resource id with a Bundle that holds the request under the key "order_post_card". The Bundle is
 * rebuilt each time arguments is read.
 */
package com.solrirex.flikshop.ui.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

/**
 * The private constructor blocks instances, so actions come only from the companion.
 */
class GuestPostMessageFragmentDirections private constructor() {
  private data class ActionGuestPostMessageFragmentToReturnAddressFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_guestPostMessageFragment_to_returnAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. The test uses the declared class, not the runtime value.
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putParcelable("order_post_card", this.orderPostCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putSerializable("order_post_card", this.orderPostCard as Serializable)
        } else {
          // This throws when arguments is read, not when the action is created.
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Matches the return-address action except for actionId, so both destinations read the same key.
   */
  private data class ActionGuestPostMessageFragmentToChooseWhoFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_guestPostMessageFragment_to_chooseWhoFragment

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

  /**
   * The factories return NavDirections, which keeps the private action classes hidden from
   * callers.
   */
  companion object {
    public fun actionGuestPostMessageFragmentToReturnAddressFragment(orderPostCard: PostcardRequest): NavDirections =
        ActionGuestPostMessageFragmentToReturnAddressFragment(orderPostCard)

    public fun actionGuestPostMessageFragmentToChooseWhoFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionGuestPostMessageFragmentToChooseWhoFragment(orderPostCard)
  }
}
