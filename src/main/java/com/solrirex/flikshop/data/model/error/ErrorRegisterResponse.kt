/*
 * Holds the error message read from a JSON "error" key.
 */
package com.solrirex.flikshop.data.model.error

import com.squareup.moshi.Json

data class ErrorRegisterResponse(

	@Json(name = "error")
	var error: String

)
