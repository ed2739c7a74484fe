/*
 * Moshi-annotated ArrayList subclass that holds order history items parsed from a JSON array.
 */
package com.solrirex.flikshop.data.model.orderHistory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderHistoryResponse: ArrayList<OrderHistoryResponseItem>()
