/*
 * Named media group shaped like SuggestedMediaItem plus userId; media elements are typed Any.
 */
package com.solrirex.flikshop.data.model.suggestedMedia

data class TeamEventSuggestedMedia(
    val id: Int,
    val media: List<Any>,
    val name: String,
    val sortOrder: Int,
    val type: String,
    val userId: Int
)
