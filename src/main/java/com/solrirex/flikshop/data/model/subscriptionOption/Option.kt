/*
 * Pairs a credit count with an id and an integer price.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

data class Option(

	val credits: Int,
	val id: Int,
	val price: Int
)
