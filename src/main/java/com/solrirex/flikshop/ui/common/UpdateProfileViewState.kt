/*
 * Holds one snapshot of a profile update; success has no default, so every caller must supply it.
 */
package com.solrirex.flikshop.ui.common

data class UpdateProfileViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean,
)
