/*
 * Supplies the navigation actions that leave the postcard-count screen: one goes toward guest
 * confirmation and carries a PostcardRequest, and two go to the angel and register destinations
 * and carry nothing. The private constructor leaves the companion functions as the only way to get
 * an action.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

public class HowManyFragmentDirections private constructor() {
  /**
   * Private, so callers get it only from the companion function and see it as plain NavDirections.
   * Being a data class, two actions that hold equal requests compare equal.
   */
  private data class ActionHowManyFragmentToConfirmGuestFragment(
    public val orderPostCard: PostcardRequest
  ) : NavDirections {
    public override val actionId: Int = R.id.action_howManyFragment_to_confirmGuestFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the class at run time, so a request type that implements both
        // interfaces travels as a Parcelable. The cast is reached only after the check confirms
        // the interface.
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

  public companion object {
    public
        fun
        actionHowManyFragmentToConfirmGuestFragment(orderPostCard: PostcardRequest): NavDirections
        =
        ActionHowManyFragmentToConfirmGuestFragment(orderPostCard)

    public fun actionHowManyFragmentToAngelFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_howManyFragment_to_angelFragment2)

    public fun actionHowManyFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_howManyFragment_to_registerFragment)
  }
}
