/*
 * Holds a loading flag, optional error text and an optional AttendeeListItem list.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem

data class AttendeeListViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val success: List<AttendeeListItem>? = null
)
