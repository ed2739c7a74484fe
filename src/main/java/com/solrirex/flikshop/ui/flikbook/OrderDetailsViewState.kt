/*
 * Loading flag with an optional error message and OrderItem, both null by default.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem

data class OrderDetailsViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val orderItem: OrderItem? = null
)
