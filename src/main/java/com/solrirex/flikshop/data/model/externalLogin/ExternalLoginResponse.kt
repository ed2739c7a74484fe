/*
 * Maps a login reply's token, type, issue and expiry strings, plus a user that may be absent.
 */
package com.solrirex.flikshop.data.model.externalLogin

import com.squareup.moshi.Json

data class ExternalLoginResponse(

	@Json(name = "expires")
	val expires: String,

	@Json(name = "issued")
	val issued: String,

	@Json(name = "token")
	val token: String,

	@Json(name = "type")
	val type: String,

	@Json(name = "user")
	val user: User?
)
