/*
 * Holds the reasons load state: a loading flag, optional error text and an optional reasons list.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.flikbook.FlikshopReasonsItem

data class RequestReasonState(
    var isLoading: Boolean,
    val error: String? = null,
    val reasons: List<FlikshopReasonsItem>? = null
)
