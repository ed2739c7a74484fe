/*
 * Mutable data class with an amount, a user id, nullable text fields and an optional CreditCardX.
 */
package com.solrirex.flikshop.data.model.guestUser

data class MethodX(
    var ach: String?,
    var amount: Double,
    var created: String?,
    var creditCard: CreditCardX?,
    var id: Int,
    var source: String?,
    var token: String?,
    var type: String?,
    var userId: Int
)
