/*
 * Holds the loading flag, error text and count for draft postcards.
 */
package com.solrirex.flikshop.ui.home

data class DraftPostCardCountState(
    var isLoading: Boolean,
    val error: String? = null,
    val draftCount:Int? = null
)
