/*
 * Holds the loading flag, an optional error message and an optional User result for loading user
 * details.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.data.model.guestUser.User

data class UserDetailsViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: User? = null
)
