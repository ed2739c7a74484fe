/*
 * Named, sortable group of media whose list elements are typed Any and need casting.
 */
package com.solrirex.flikshop.data.model.suggestedMedia

data class SuggestedMediaItem(
    val id: Int,
    val media: List<Any>,
    val name: String,
    val sortOrder: Int,
    val type: String
)
