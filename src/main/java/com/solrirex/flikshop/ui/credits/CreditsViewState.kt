/*
 * Carries a loading flag, an optional error and a required success message.
 */
package com.solrirex.flikshop.ui.credits

data class CreditsViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success : String
)
