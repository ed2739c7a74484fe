/*
 * Carries a free-text message and a numeric reason id as one request.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

data class AngelRequest (

	val message: String,
    val reasonId: Int
)
