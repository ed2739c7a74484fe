/*
 * Holds a mutable loading flag, optional error text and an optional list of integers as success.
 */
package com.solrirex.flikshop.ui.flikbook

data class SendPhotoPackageViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: List<Int>? =null
)
