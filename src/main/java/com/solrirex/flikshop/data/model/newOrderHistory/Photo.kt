/*
 * Pairs a nullable photo id with a nullable image string.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

import java.io.Serializable

data class Photo(
    val id: Int?,
    val image: String?
) : Serializable
