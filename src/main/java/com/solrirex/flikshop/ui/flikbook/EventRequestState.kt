/*
 * Carries a loading flag plus optional error text and an optional EventRequestResponse result,
 * both defaulting to null.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.EventRequestResponse

data class EventRequestState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: EventRequestResponse? = null
)
