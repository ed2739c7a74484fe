/*
 * Holds a loading flag, optional error text and a nullable success flag. The success flag has no
 * default, so every caller must supply it.
 */
package com.solrirex.flikshop.ui.home

data class SaveAddressViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: Boolean?
)
