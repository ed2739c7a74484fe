/*
 * Holds a mutable loading flag, optional error text and an optional SuggestedMediaItem list in the
 * user field.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.SuggestedMediaItem

data class SuggestedMediaState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: List<SuggestedMediaItem>? =null
)
