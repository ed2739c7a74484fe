/*
 * Loading flag plus either an error message or the returned User.
 */
package com.solrirex.flikshop.ui.signIn

import com.solrirex.flikshop.data.model.externalLogin.User

data class LoginExternalViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: User? = null
)
