/*
 * Pairs a date, held as an unparsed String, with a user id.
 */
package com.solrirex.flikshop.data.model.teamEvent

data class EventRequest(
    val date: String,
    val userId: Int
)
