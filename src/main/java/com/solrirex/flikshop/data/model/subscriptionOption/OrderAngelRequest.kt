/*
 * Bundles payment method, subscription option and user ids into one request.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

data class OrderAngelRequest(
	val paymentMethodId: Int,
	val subscriptionOptionId: Int,
	val userId: Int
) {}
