/*
 * Converts each Result from a flow into an Event-wrapped TeamEventSuggestedMediaState in
 * _teamEventSuggestedMedia, and each emission replaces the previous value rather than merging
 * lists.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventSuggestedMedia
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class TeamEventSuggestedMediaCollector<T>(val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                // Only isLoading is named here, so the other state fields take their defaults.
                viewModel._teamEventSuggestedMedia.value=Event(TeamEventSuggestedMediaState(isLoading = true))
            }
            is Result.Success -> {
                viewModel._teamEventSuggestedMedia.value= Event(
                    TeamEventSuggestedMediaState(false, null, value.data as List<TeamEventSuggestedMedia>)
                )
            }
            is Result.Error -> {
                // A null exception message leaves both the message and the data null.
                viewModel._teamEventSuggestedMedia.value=Event(TeamEventSuggestedMediaState(false, value.exception.message, null))
            }
        }
    }

}
