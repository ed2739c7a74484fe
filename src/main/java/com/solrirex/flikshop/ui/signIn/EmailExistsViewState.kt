/*
 * Holds the email-exists check state: a loading flag, an optional error and an optional result.
 */
package com.solrirex.flikshop.ui.signIn

data class EmailExistsViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean? = null
)
