/*
 * Offers the one navigation action from the post screen to the message screen. It carries the
 * PostcardRequest under "order_post_card", the key that PostMessageFragmentArgs reads back.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

public class PostFragmentDirections private constructor() {
  /**
   * Private, so callers obtain it only through the companion function.
   */
  private data class ActionPostFragmentToPostMessageFragment(
    public val orderPostCard: PostcardRequest
  ) : NavDirections {
    public override val actionId: Int = R.id.action_postFragment_to_postMessageFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The bundle is rebuilt on every read of arguments, and Parcelable is preferred over
        // Serializable. A request type that implements neither throws
        // UnsupportedOperationException when the arguments are read, not when the action is
        // created.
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
        actionPostFragmentToPostMessageFragment(orderPostCard: PostcardRequest): NavDirections =
        ActionPostFragmentToPostMessageFragment(orderPostCard)
  }
}
