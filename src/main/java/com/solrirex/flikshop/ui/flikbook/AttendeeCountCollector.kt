/*
 * Maps each Result from a flow to an Event wrapping an OrderHistoryCountState and stores it in the
 * view model's _attendeeCount field, overwriting whatever the previous emission left there.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AttendeeCountCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._attendeeCount.value =
                    Event(OrderHistoryCountState(true))
            }
            is Result.Success -> {
                // The cast needs a non-null Int, so a Long or Double count from upstream would
                // throw here.
                viewModel._attendeeCount.value =
                    Event(OrderHistoryCountState(false, null, result.data as Int))
            }
            is Result.Error -> {
                viewModel._attendeeCount.value =
                    Event(OrderHistoryCountState(false, result.exception.message, null))
            }
        }
    }
}
