/*
 * Bundles a mutable loading flag, an optional error message and a success flag.
 */
package com.solrirex.flikshop.ui.common

data class LogoutViewState (
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean
)
