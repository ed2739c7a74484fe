/*
 * Carries guest login progress: a loading flag, optional error text and an optional guest user.
 */
package com.solrirex.flikshop.ui.guest

import com.solrirex.flikshop.data.model.guestUser.GuestUserModel

data class LoginViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: GuestUserModel? = null,
)
