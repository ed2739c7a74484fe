/*
 * Holds credits, an id and a Double price, and is Serializable.
 */
package com.solrirex.flikshop.data.model.subscriptionOption

import java.io.Serializable

data class SubscriptionOptionItem(
    val credits: Int,
    val id: Int,
    val price: Double
) : Serializable
