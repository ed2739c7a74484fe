package com.solrirex.flikshop.data.model.profileUpdate

/**
 * The user's profile as stored, sent again with the new picture in photoUri.
 */
data class ProfilePictureUpdateRequest(
    val id: Int,
    val email: String?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val photoUri: String
)
