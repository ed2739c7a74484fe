/*
 * Pairs a delivery date string with a postcard id.
 */
package com.solrirex.flikshop.data.model.orderHistory

data class DeliveryDatesItem(
    val date: String,
    val postCardId: Int
)
