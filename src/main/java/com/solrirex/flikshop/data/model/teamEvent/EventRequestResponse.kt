/*
 * A record of an id, sort order, user id, a String status and a String date.
 */
package com.solrirex.flikshop.data.model.teamEvent

data class EventRequestResponse(
    val date: String,
    val id: Int,
    val sortOrder: Int,
    val status: String,
    val userId: Int
)
