/*
 * Names a payment method, a subscription option and a type string.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

data class SubscriptionRequest (

	val paymentMethodId: Int,
	val subscriptionOptionId: Int,
	val type: String
)
