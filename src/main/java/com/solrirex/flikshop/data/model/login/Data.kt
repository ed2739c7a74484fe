/*
 * Moshi-mapped holder for a token payload: access token, expiry and token type as strings, plus
 * the login User.
 */
package com.solrirex.flikshop.data.model.login

import com.squareup.moshi.Json

data class Data(
    @Json(name = "accessToken")
    val accessToken: String?,
    @Json(name = "expiresIn")
    val expiresIn: String?,
    @Json(name = "tokenType")
    val tokenType: String?,
    @Json(name = "user")
    val user: User
)
