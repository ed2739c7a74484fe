/*
 * Carries a required access token and source string, both reassignable.
 */
package com.solrirex.flikshop.data.model.externalLogin

data class ExternalAuthRequest(

	var accessToken: String,

	var source: String
)
