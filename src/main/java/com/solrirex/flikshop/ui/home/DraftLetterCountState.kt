/*
 * Holds the loading flag, error text and count for draft letters.
 */
package com.solrirex.flikshop.ui.home

data class DraftLetterCountState(
    var isLoading: Boolean,
    val error: String? = null,
    val draftCount:Int? = null
)
