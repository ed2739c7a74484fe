/*
 * Holds a mutable loading flag, an optional error and an attendee item that defaults to null.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem

data class UserJoinEventState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: AttendeeListItem? = null
)
