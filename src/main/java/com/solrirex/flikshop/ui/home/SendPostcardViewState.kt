/*
 * Holds the loading flag, an optional error message and an optional list of Int results for
 * sending a postcard.
 */
package com.solrirex.flikshop.ui.home

data class SendPostcardViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: List<Int>? = null
)
