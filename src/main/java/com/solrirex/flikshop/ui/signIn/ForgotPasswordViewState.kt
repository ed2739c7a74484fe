/*
 * Result of a forgot-password request; error and success stay null until known.
 */
package com.solrirex.flikshop.ui.signIn

data class ForgotPasswordViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean? = null
)
