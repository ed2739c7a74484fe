/*
 * Loading flag with an optional error and list of OrderItem entries, both null by default.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem

data class OrderHistoryState(
    var isLoading: Boolean,
    val error: String? = null,
    val orderItemList: List<OrderItem>? = null
)
