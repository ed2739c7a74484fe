/*
 * Holds an account id with username, email and a phone number split into country code and number,
 * all required and immutable.
 */
package com.solrirex.flikshop.data.model.profileUpdate

data class EmailUpdateRequest(
    val id: Int,
    val username: String,
    val phoneCountryCode: String,
    val email: String,
    val phoneNumber: String
)
