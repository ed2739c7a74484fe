/*
 * Holds the email login result: a loading flag, error text, user.
 */
package com.solrirex.flikshop.ui.signIn

import com.solrirex.flikshop.data.model.guestUser.User

data class LoginViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: User? = null)
