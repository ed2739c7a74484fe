/*
 * Media entry with String content, shaped like MediaMessageCategoryItem plus a userId field.
 */
package com.solrirex.flikshop.data.model.suggestedMedia

data class TeamEventImageMessage(
    val content: String,
    val filename: String,
    val id: Int,
    val sortOrder: Int,
    val type: String,
    val userId: Int
)
