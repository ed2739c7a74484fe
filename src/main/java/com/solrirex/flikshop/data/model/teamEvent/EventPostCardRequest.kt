/*
 * Links one event id to a list of postcard ids, which may be empty.
 */
package com.solrirex.flikshop.data.model.teamEvent

data class EventPostCardRequest(
    val eventId: Int,
    val postCardIds: List<Int>
)
