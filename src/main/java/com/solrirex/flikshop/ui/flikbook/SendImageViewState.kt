/*
 * Holds a mutable loading flag, optional error text and an optional single string as success.
 */
package com.solrirex.flikshop.ui.flikbook

data class SendImageViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: String? =null
)
