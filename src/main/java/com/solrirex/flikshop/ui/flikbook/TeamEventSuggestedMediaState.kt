/*
 * Holds a mutable loading flag, optional error text and an optional TeamEventSuggestedMedia list
 * in the user field.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventSuggestedMedia

data class TeamEventSuggestedMediaState(
    var isLoading: Boolean,
    val error: String? = null,
    val user: List<TeamEventSuggestedMedia>? =null
)
