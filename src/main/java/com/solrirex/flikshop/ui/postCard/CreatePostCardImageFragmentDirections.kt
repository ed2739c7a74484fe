/*
 * Builds the navigation actions that leave the postcard image screen. The action to the message
 * screen carries the PostcardRequest in its arguments Bundle under "order_post_card", stored as a
 * Parcelable if the class implements it, otherwise as a Serializable. If the class is neither, the
 * exception comes when arguments is read, not when the direction is created. The other two
 * factories only wrap action ids in ActionOnlyNavDirections.
 */
package com.solrirex.flikshop.ui.postCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

class CreatePostCardImageFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding equal postcards compare equal and share a hash code.
   */
  private data class ActionCreatePostFragmentToCreatePostMessageFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_createPostFragment_to_createPostMessageFragment

    /**
     * The getter runs on each access, so the Bundle always reflects the stored orderPostCard; the
     * receiving screen must read the same "order_post_card" key.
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
    fun actionCreatePostFragmentToCreatePostMessageFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionCreatePostFragmentToCreatePostMessageFragment(orderPostCard)

    fun actionCreatePostFragmentToPostCardBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPostFragment_to_postCardBottomSheetFragment)

    fun actionAccountSettingFragmentToChangePictureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingFragment_to_changePictureFragment)
  }
}
