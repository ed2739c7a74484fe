/*
 * Maps each Result from a flow into _teamEvent as an Event-wrapped TeamEventViewState, holding
 * loading, a list of TeamEventResponseItem or the error message.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.TeamEventResponseItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class UserEventCollector<T>(val viewModel: HomeUpdateViewModel):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._teamEvent.value=Event(TeamEventViewState(isLoading = true))
            }
            is Result.Success -> {
                // Success data must be a List, but its TeamEventResponseItem elements are not
                // checked at run time because of erasure.
                viewModel._teamEvent.value=Event(
                    TeamEventViewState(false, null, value.data as List<TeamEventResponseItem>)
                )
            }
            is Result.Error -> {
                viewModel._teamEvent.value=Event(TeamEventViewState(false, value.exception.message, null))
            }
        }
    }

}
