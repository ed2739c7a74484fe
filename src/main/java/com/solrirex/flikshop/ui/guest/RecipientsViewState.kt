/*
 * Holds a loading flag, an optional error message and a required Double result.
 */
package com.solrirex.flikshop.ui.guest

data class RecipientsViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Double,
)
