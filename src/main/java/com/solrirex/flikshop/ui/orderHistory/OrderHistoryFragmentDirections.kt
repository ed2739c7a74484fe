/*
 * Builds the navigation action from the order history screen to the order details screen. The
 * companion factory returns a NavDirections whose action id names that route. Its arguments bundle
 * carries postCardId and the optional orderDetails under the keys that
 * OrderDetailsFragmentArgs.fromBundle reads.
 */
package com.solrirex.flikshop.ui.orderHistory

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem

import java.io.Serializable

public class OrderHistoryFragmentDirections private constructor() {
  private data class ActionOrderHistoryFragmentToOrderDetailsFragment(
    public val postCardId: String?,
    public val orderDetails: OrderItem? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderHistoryFragment_to_orderDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A fresh bundle is built on each read. orderDetails goes in as Parcelable or Serializable
        // depending on the OrderItem class, and postCardId is always written, even when it is
        // null.
        if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
          result.putParcelable("order_details", this.orderDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
          result.putSerializable("order_details", this.orderDetails as Serializable?)
        }
        result.putString("postCardId", this.postCardId)
        return result
      }
  }

  public companion object {
    public fun actionOrderHistoryFragmentToOrderDetailsFragment(postCardId: String?,
        orderDetails: OrderItem? = null): NavDirections =
        ActionOrderHistoryFragmentToOrderDetailsFragment(postCardId, orderDetails)
  }
}
