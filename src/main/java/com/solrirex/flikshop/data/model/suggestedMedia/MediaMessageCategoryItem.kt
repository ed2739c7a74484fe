/*
 * Immutable record of one media entry whose content is a String, compared by value.
 */
package com.solrirex.flikshop.data.model.suggestedMedia

data class MediaMessageCategoryItem(
    val content: String,
    val filename: String,
    val id: Int,
    val sortOrder: Int,
    val type: String
)
