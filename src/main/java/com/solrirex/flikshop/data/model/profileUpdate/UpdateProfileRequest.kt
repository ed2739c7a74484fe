/*
 * Mutable profile payload: only id is required, and every other field may be null and reassigned
 * after construction.
 */
package com.solrirex.flikshop.data.model.profileUpdate

data class UpdateProfileRequest(
    var id: Int,
    var username: String?,
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    var phoneCountryCode: String?,
    var phoneNumber: String?,
    var password: String?,
    var avatarImage: String?
)
