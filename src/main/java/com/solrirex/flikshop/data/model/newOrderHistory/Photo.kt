package com.solrirex.flikshop.data.model.newOrderHistory

/**
 * Both id and image may be null, so callers must check before use.
 */
data class Photo(
    val id: Int?,
    val image: String?
)
