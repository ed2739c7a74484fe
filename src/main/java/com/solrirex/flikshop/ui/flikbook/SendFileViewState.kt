/*
 * Holds a mutable loading flag, optional error text and an optional list of strings as success.
 */
package com.solrirex.flikshop.ui.flikbook

data class SendFileViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: List<String>? =null
)
