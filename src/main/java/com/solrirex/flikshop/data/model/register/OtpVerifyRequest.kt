/*
 * Pairs a code with its type and user id; any of the three may be null.
 */
package com.solrirex.flikshop.data.model.register

data class OtpVerifyRequest(
    val code: String?,
    val type: String?,
    val userId: Int?
)
