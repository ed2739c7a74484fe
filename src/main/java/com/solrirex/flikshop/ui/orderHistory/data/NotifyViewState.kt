/*
 * Holds a loading flag that can be changed in place, plus an optional error message or postcard
 * result.
 */
package com.solrirex.flikshop.ui.orderHistory.data

import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard

data class NotifyViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: OrderPostCard? = null,
)
