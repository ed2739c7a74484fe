/*
 * Holds a mutable loading flag plus an error message and team event list, both null unless given.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.TeamEventResponseItem

data class TeamEventViewState (
    var isLoading: Boolean,
    val error: String? = null,
    val userEventList: List<TeamEventResponseItem>? = null
)
