/*
 * One attendee entry, with its own id, a sort position and a User.
 */
package com.solrirex.flikshop.data.model.teamEvent

data class AttendeeListItem(
    val id: Int,
    val sortOrder: Int,
    val user: User
)
