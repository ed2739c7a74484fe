/*
 * Records one amount under an id, as listed in subscription responses.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

data class Payment(

	val amount: Int,
	val id: Int
)
