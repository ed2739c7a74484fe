/*
 * Describes a subscription's id, status, type, start/end strings and payments; its option may be
 * null.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

data class SubscriptionResponse(

	val ended: String,
	val id: Int,
	val option: Option?,
	val paymentMethodId: Int,
	val payments: List<Payment>,
	val started: String,
	val status: String,
	val type: String
)
