/*
 * Builds the navigation actions that leave the message screen. One goes to the recipient screen
 * and carries the postcard request under "order_post_card"; the other goes to the picture screen
 * with no arguments. The private constructor leaves the companion factories as the only entry
 * points.
 */
package com.solrirex.flikshop.ui.postCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

class PostCardMessageFragmentDirections private constructor() {
  private data class ActionCreatePostMessageFragmentToSelectRecipientFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_createPostMessageFragment_to_selectRecipientFragment

    /**
     * A new Bundle is built on each read, with Parcelable tried before Serializable.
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
    fun actionCreatePostMessageFragmentToSelectRecipientFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionCreatePostMessageFragmentToSelectRecipientFragment(orderPostCard)

    /**
     * Carries only an action id, with no bundle.
     */
    fun actionCreatePostMessageFragmentToChangePictureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPostMessageFragment_to_changePictureFragment)
  }
}
