/*
 * Card details with integer expiry month and year, and every text field nullable.
 */
package com.solrirex.flikshop.data.model.guestUser

data class CreditCardX(
    var cvv: String?,
    var expirationMonth: Int,
    var expirationYear: Int,
    var fullName: String?,
    var number: String?,
    var postalCode: String?,
    var provider: String?
)
