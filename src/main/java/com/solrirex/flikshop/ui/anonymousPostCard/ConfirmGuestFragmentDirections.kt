/*
 * Builds the navigation directions for leaving the guest confirmation screen: the sign-in action
 * carries no arguments, while the payment action carries a PostcardRequest. Callers get a
 * NavDirections object from the companion factories. For the payment action, the request is put
 * into a Bundle under the key "order_post_card" each time its arguments are read.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

/**
 * The private constructor means directions are only obtained through the companion factories.
 */
class ConfirmGuestFragmentDirections private constructor() {
  private data class ActionConfirmGuestFragmentToPaymentFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmGuestFragment_to_paymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both goes into the
      // Bundle as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
        result.putParcelable("order_post_card", this.orderPostCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
        result.putSerializable("order_post_card", this.orderPostCard as Serializable)
      } else {
        // This is reached only when PostcardRequest implements neither interface, and it happens
        // when the arguments are read, not when the direction is created.
        throw UnsupportedOperationException(PostcardRequest::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionConfirmGuestFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmGuestFragment_to_signInFragment)

    fun actionConfirmGuestFragmentToPaymentFragment(orderPostCard: PostcardRequest): NavDirections
        = ActionConfirmGuestFragmentToPaymentFragment(orderPostCard)
  }
}
