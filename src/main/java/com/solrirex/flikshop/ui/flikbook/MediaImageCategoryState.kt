/*
 * Loading flag with an optional error and MediaImageCategoryItem list; isLoading is a var, the
 * rest read-only.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.MediaImageCategoryItem

data class MediaImageCategoryState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: List<MediaImageCategoryItem>? = null
)
