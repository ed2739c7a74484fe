/*
 * Carries the two navigation arguments of the order details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "postCardId" and "order_details". On write,
 * orderDetails is stored as Parcelable when OrderItem implements it, otherwise as Serializable,
 * and is not stored at all if OrderItem implements neither. On read, the "postCardId" key must be
 * present, though its value may be null. A missing "order_details" key gives null.
 */
package com.solrirex.flikshop.ui.orderHistory

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem

import java.io.Serializable

data class OrderDetailsFragmentArgs(
  public val postCardId: String?,
  public val orderDetails: OrderItem? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the OrderItem class, not the value, so every call takes the same branch;
    // a null orderDetails is still stored, as a null entry.
    if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
      result.putParcelable("order_details", this.orderDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
      result.putSerializable("order_details", this.orderDetails as Serializable?)
    }
    result.putString("postCardId", this.postCardId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
      result.set("order_details", this.orderDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
      result.set("order_details", this.orderDetails as Serializable?)
    }
    result.set("postCardId", this.postCardId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
      // Set before any read so that the bundle unparcels OrderItem with this app's class loader.
      bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
      val __orderDetails : OrderItem?
      if (bundle.containsKey("order_details")) {
        // This throw is reached only when an "order_details" key is present while OrderItem is
        // neither Parcelable nor Serializable, a case toBundle never writes.
        if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
          __orderDetails = bundle.get("order_details") as OrderItem?
        } else {
          throw UnsupportedOperationException(OrderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __orderDetails = null
      }
      val __postCardId : String?
      if (bundle.containsKey("postCardId")) {
        __postCardId = bundle.getString("postCardId")
      } else {
        throw IllegalArgumentException("Required argument \"postCardId\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailsFragmentArgs(__postCardId, __orderDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailsFragmentArgs {
      // Same rules as fromBundle, but typed values are read straight from the handle with no class
      // loader step.
      val __orderDetails : OrderItem?
      if (savedStateHandle.contains("order_details")) {
        if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
          __orderDetails = savedStateHandle.get<OrderItem?>("order_details")
        } else {
          throw UnsupportedOperationException(OrderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __orderDetails = null
      }
      val __postCardId : String?
      if (savedStateHandle.contains("postCardId")) {
        __postCardId = savedStateHandle["postCardId"]
      } else {
        throw IllegalArgumentException("Required argument \"postCardId\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailsFragmentArgs(__postCardId, __orderDetails)
    }
  }
}
