/*
 * Holds a registration screen's state: loading flag, optional error message and user.
 */
package com.solrirex.flikshop.ui.neighborhood

data class RegisterViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: Any? = null
)
