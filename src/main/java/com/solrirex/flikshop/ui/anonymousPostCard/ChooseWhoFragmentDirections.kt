/*
 * Builds the navigation action that leads from the choose-who screen to the count screen and
 * carries the postcard request as its only argument. Callers get a NavDirections from the
 * companion factory. The private class supplies the action id and packs the request under
 * "order_post_card", the key ChooseWhoFragmentArgs reads.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion factory is the only entry point.
 */
class ChooseWhoFragmentDirections private constructor() {
  private data class ActionWhoChooseFragmentToCountFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_whoChooseFragment_to_countFragment

    /**
     * The Bundle is rebuilt on each read, using the same Parcelable-then-Serializable order as
     * ChooseWhoFragmentArgs.toBundle. It throws if the type implements neither.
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
    fun actionWhoChooseFragmentToCountFragment(orderPostCard: PostcardRequest): NavDirections =
        ActionWhoChooseFragmentToCountFragment(orderPostCard)
  }
}
