/*
 * Maps each Result from a flow into _teamEventImageMessage as an Event-wrapped
 * TeamEventImageMessageState, holding loading, a list of TeamEventImageMessage or the error
 * message.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.TeamEventImageMessage
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class TeamEventImageMessageCollector<T>(val viewModel: HomeUpdateViewModel):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._teamEventImageMessage.value= Event(
                    TeamEventImageMessageState(isLoading = true))
            }
            is Result.Success -> {
                // The cast verifies only that data is a List. A Success whose data is not a List
                // throws ClassCastException out of emit, and that exception propagates to the
                // collect call.
                viewModel._teamEventImageMessage.value= Event(
                    TeamEventImageMessageState(false, null, value.data as List<TeamEventImageMessage>))
            }
            is Result.Error -> {
                viewModel._teamEventImageMessage.value= Event(
                    TeamEventImageMessageState(false, value.exception.message, null))
            }
        }
    }

}
