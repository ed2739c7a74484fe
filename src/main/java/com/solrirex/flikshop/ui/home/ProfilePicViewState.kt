/*
 * Holds the loading flag and optional error or success text for profile-picture UI state.
 */
package com.solrirex.flikshop.ui.home

data class ProfilePicViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: String? = null
)
