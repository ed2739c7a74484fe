/*
 * Holds a loading flag plus an optional error message or order post-card response.
 */
package com.solrirex.flikshop.ui.guest

import com.solrirex.flikshop.data.model.moe.OrderPostCardResponse

data class OrderPostCardViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: OrderPostCardResponse? = null,
)
