/*
 * Holds a mutable loading flag and an optional error, while success is a required non-null string
 * with no default.
 */
package com.solrirex.flikshop.ui.guest

data class CreditsViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: String
)
