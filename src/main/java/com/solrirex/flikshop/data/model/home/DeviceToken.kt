/*
 * Pairs a required name and token with three nullable integer fields.
 */
package com.solrirex.flikshop.data.model.home

data class DeviceToken(
    val id: Int?,
    val sortOrder: Int?,
    val userId: Int?,
    val name: String,
    val token: String
)
