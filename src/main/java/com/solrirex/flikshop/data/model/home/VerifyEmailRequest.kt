/*
 * Holds a nullable id plus email and passwordHash, both reassignable vars.
 */
package com.solrirex.flikshop.data.model.home

data class VerifyEmailRequest(
    val id: Int?,
    var email: String,
    var passwordHash: String
)
