/*
 * Maps each Result from a flow to an Event wrapping an EventRequestState and writes it to the view
 * model's _eventRequest field, so observers see whichever state was emitted last.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.EventRequestResponse
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class EventRequestCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._eventRequest.value =
                    Event(EventRequestState(true))
            }
            is Result.Success -> {
                // The success data must be a non-null EventRequestResponse, otherwise the cast
                // throws out of emit to the caller of collect.
                viewModel._eventRequest.value =
                    Event(EventRequestState(false, null, result.data as EventRequestResponse))
            }
            is Result.Error -> {
                viewModel._eventRequest.value =
                    Event(EventRequestState(false, result.exception.message, null))
            }
        }
    }
}
