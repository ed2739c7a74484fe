/*
 * Pairs a nullable order id with an order type that cannot be null.
 */
package com.solrirex.flikshop.data.model.newOrderHistory

class OrderDetailRequestModel (
    val orderId : Int?,
    val orderType : String

)
