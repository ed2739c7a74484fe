/*
 * Holds the loading flag, an optional error message and an optional Int result for sending a draft
 * postcard.
 */
package com.solrirex.flikshop.ui.home

data class SendDraftPostcardViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Int? = null
)
