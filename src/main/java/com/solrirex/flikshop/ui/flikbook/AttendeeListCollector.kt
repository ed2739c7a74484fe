/*
 * Maps each Result from a flow to an Event wrapping an AttendeeListViewState and writes it to the
 * view model's _attendeeList field; loading, success and error each replace the previous value.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AttendeeListCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._attendeeList.value =
                    Event(AttendeeListViewState(true))
            }
            is Result.Success -> {
                // Because of type erasure only the List type is checked here, so an element of the
                // wrong type fails later, where it is read as an AttendeeListItem.
                viewModel._attendeeList.value =
                    Event(AttendeeListViewState(false, null, result.data as List<AttendeeListItem>))
            }
            is Result.Error -> {
                viewModel._attendeeList.value =
                    Event(AttendeeListViewState(false, result.exception.message, null))
            }
        }
    }
}
