/*
 * Moshi-mapped login reply: token type, token, issue and expiry strings, with the user typed as
 * the guestUser model, not this package's User.
 */
package com.solrirex.flikshop.data.model.login

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "type")
    val type: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "issued")
    val issued: String?,
    @Json(name = "expires")
    val expires: String?,
    @Json(name = "user")
    val user: com.solrirex.flikshop.data.model.guestUser.User
)
