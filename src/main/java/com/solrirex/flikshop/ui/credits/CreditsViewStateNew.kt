/*
 * Carries a loading flag, an optional error and a nullable Boolean success outcome.
 */
package com.solrirex.flikshop.ui.credits

data class CreditsViewStateNew(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean?
)
