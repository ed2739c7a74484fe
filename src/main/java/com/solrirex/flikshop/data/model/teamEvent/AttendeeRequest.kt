/*
 * Pairs an event id with a page count; both are plain Int values.
 */
package com.solrirex.flikshop.data.model.teamEvent

data class AttendeeRequest(
    val eventId: Int,
    val pageCount: Int
)
