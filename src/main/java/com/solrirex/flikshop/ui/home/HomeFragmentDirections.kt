/*
 * Builds the navigation actions that leave the home destination. Two actions carry only an action
 * ID. The third bundles a postcard ID and an optional order item, and is created only through the
 * companion factories.
 */
package com.solrirex.flikshop.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import java.io.Serializable

/**
 * The constructor is private, so this class serves only as a namespace for its companion
 * functions.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToOrderDetailsFragment(
        val postCardId: String?,
        val orderDetails: OrderItem? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_orderDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The put method is chosen at runtime by whether OrderItem implements Parcelable or
            // Serializable. If it implements neither, "order_details" is left out of the bundle,
            // and a null orderDetails is stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
                result.putParcelable("order_details", this.orderDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
                result.putSerializable("order_details", this.orderDetails as Serializable?)
            }

            // postCardId is always put into the bundle, even when it is null.
            result.putString("postCardId", this.postCardId)
            return result
        }
    }

    companion object {
        fun actionHomeFragmentToCreatePostFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_createPostFragment)

        fun actionHomeFragmentToOrderDetailsFragment(
            postCardId: String?,
            orderDetails: OrderItem? = null
        ): NavDirections =
            ActionHomeFragmentToOrderDetailsFragment(postCardId, orderDetails)

        fun actionHomeFragmentToConfirmNumberFragment22(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_confirmNumberFragment22)
    }
}
