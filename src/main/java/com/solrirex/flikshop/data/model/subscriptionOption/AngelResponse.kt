/*
 * Holds an amount, id, message, reason id and status string together.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

data class AngelResponse(
	val amount: Int,
	val id: Int,
	val message: String,
	val reasonId: Int,
	val status: String
) {}
