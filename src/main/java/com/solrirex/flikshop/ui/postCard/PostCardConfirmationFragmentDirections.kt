/*
 * Builds the navigation directions for leaving the confirmation screen. Two actions carry no
 * arguments. The third carries a postCardId and an optional OrderItem in a bundle built on demand.
 * The outer class cannot be instantiated, so callers use only the companion functions.
 */
package com.solrirex.flikshop.ui.postCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import java.io.Serializable

class PostCardConfirmationFragmentDirections private constructor() {
  /**
   * Private, so instances come only from the companion function, which returns them typed as
   * NavDirections.
   */
  private data class ActionOrderCompleteFragmentToOrderDetailsFragment(
    val postCardId: String?,
    val orderDetails: OrderItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderCompleteFragment_to_orderDetailsFragment

    /**
     * Rebuilt on each access. If OrderItem is neither Parcelable nor Serializable, "order_details"
     * is left out of the bundle, while "postCardId" is always written, even when null.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
          result.putParcelable("order_details", this.orderDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
          result.putSerializable("order_details", this.orderDetails as Serializable?)
        }
        result.putString("postCardId", this.postCardId)
        return result
      }
  }

  companion object {
    fun actionOrderDraftCompleteFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderDraftCompleteFragment_to_mainFragment)

    fun actionOrderCompleteFragmentToCreatePostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderCompleteFragment_to_createPostFragment)

    /**
     * orderDetails defaults to null, and it is then stored under its key as a null value.
     */
    fun actionOrderCompleteFragmentToOrderDetailsFragment(postCardId: String?, orderDetails: OrderItem? = null): NavDirections =
        ActionOrderCompleteFragmentToOrderDetailsFragment(postCardId, orderDetails)
  }
}
