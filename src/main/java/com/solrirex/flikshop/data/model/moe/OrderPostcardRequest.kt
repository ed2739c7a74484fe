/*
 * Immutable pair of an optional access code and a postcard id.
 */
package com.solrirex.flikshop.data.model.moe

data class OrderPostcardRequest(
    val accessCode: String?,
    val postCardId:Int
)
