/*
 * Holds a request's loading flag, optional error text and optional AngelResponse result.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.subscriptionOption.AngelResponse

data class AngelRequestState(
    var isLoading: Boolean,
    val error: String? = null,
    val angelRequest: AngelResponse? = null
)
