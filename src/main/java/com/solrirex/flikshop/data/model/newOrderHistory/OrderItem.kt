/*
 * Wraps a Data payload with its type, credits and estimated delivery, all nullable.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

data class OrderItem(
    val `data`: Data?,
    val type: String?,
    val credits: Int?,
    val estimatedDelivery: String?

) : Serializable
