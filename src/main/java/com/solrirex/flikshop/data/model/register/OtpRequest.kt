/*
 * Bundles a notification type, a type string and a user id, all required.
 */
package com.solrirex.flikshop.data.model.register

data class OtpRequest(
    val notificationType: String,
    val type: String,
    val userId: Int
)
