/*
 * Packages a PostcardRequest into a navigation action from the post-message destination to the
 * who-choose destination. The request is stored in a Bundle under "order_post_card" each time the
 * arguments are read.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

class PostMessageFragmentDirections private constructor() {
  private data class ActionPostMessageFragmentToWhoChooseFragment(
    public val orderPostCard: PostcardRequest
  ) : NavDirections {
    public override val actionId: Int = R.id.action_postMessageFragment_to_whoChooseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test checks the declared class, not the instance, so the type alone fixes the
        // branch. Parcelable wins when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putParcelable("order_post_card", this.orderPostCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putSerializable("order_post_card", this.orderPostCard as Serializable)
        } else {
          // This is reached only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPostMessageFragmentToWhoChooseFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionPostMessageFragmentToWhoChooseFragment(orderPostCard)
  }
}
