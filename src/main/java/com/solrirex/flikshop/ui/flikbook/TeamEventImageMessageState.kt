/*
 * Holds a mutable loading flag, optional error text and an optional TeamEventImageMessage list in
 * the user field.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventImageMessage

data class TeamEventImageMessageState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: List<TeamEventImageMessage>? =null
)
