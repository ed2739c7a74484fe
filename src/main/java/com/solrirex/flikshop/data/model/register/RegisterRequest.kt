/*
 * Holds user registration details in mutable properties; avatar image, phone country code, phone
 * type and role may be null, while the other fields are required.
 */
package com.solrirex.flikshop.data.model.register

data class RegisterRequest(
    var username: String,
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var avatarImage: String?,
    var phoneCountryCode: String?,
    var phoneNumber: String,
    var phoneType: String?,
    var role: String?
)
