/*
 * Maps each Result from a flow to an Event wrapping an EventPostcardViewState and writes it to the
 * view model's _teamEventPostCard field, replacing the value left by the previous emission.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class EventPostcardCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._teamEventPostCard.value =
                    Event(EventPostcardViewState(true))
            }
            is Result.Success -> {
                // This needs non-null Boolean data; false is passed through unchanged, so a
                // success carrying false still has a null error message.
                viewModel._teamEventPostCard.value =
                    Event(EventPostcardViewState(false, null, result.data as Boolean))
            }
            is Result.Error -> {
                viewModel._teamEventPostCard.value =
                    Event(EventPostcardViewState(false, result.exception.message, null))
            }
        }
    }
}
