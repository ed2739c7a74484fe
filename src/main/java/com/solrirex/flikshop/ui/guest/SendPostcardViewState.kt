/*
 * Holds a loading flag, an optional error message and an optional list of Int results.
 */
package com.solrirex.flikshop.ui.guest

data class SendPostcardViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: List<Int>? = null,
)
