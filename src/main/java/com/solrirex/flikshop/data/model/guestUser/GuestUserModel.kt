/*
 * Moshi-mapped holder of a token, its type, its issued and expires strings, and a non-null User.
 */
package com.solrirex.flikshop.data.model.guestUser

import com.squareup.moshi.Json

data class GuestUserModel(
    @Json(name = "expires")
    val expires: String?,
    @Json(name = "issued")
    val issued: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "user")
    val user: User
)
