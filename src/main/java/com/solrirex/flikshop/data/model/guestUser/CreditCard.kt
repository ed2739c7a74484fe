/*
 * Holds card details with every field, including expiry month and year, as non-null strings.
 */
package com.solrirex.flikshop.data.model.guestUser

data class CreditCard(
    var cvv: String,
    var expirationMonth: String,
    var expirationYear: String,
    var fullName: String,
    var number: String,
    var postalCode: String,
    var provider: String
)
