/*
 * Immutable record of one media entry with tag ids; content is typed Any, so readers must cast it.
 */
package com.solrirex.flikshop.data.model.suggestedMedia

data class MediaImageCategoryItem(
    val content: Any,
    val filename: String,
    val id: Int,
    val sortOrder: Int,
    val type: String,
    val tagIds: List<Int>
)
