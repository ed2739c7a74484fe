/*
 * Loading flag with an optional error and order-history count, both null by default.
 */
package com.solrirex.flikshop.ui.flikbook

data class OrderHistoryCountState(
    var isLoading: Boolean,
    val error: String? = null,
    val orderHistoryCount: Int? = null
)
