package com.solrirex.flikshop.data.model.suggestedMedia

/**
 * A media category ("Background", "Image" or "Message") and the id it is asked for with.
 */
data class Category(val name: String, val id: Int)
