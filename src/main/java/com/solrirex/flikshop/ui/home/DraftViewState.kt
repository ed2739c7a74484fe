/*
 * Holds the loading flag, error text and list for loaded drafts.
 */
package com.solrirex.flikshop.ui.home

data class DraftViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: List<Any>? = null
)
