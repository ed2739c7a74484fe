/*
 * Maps each Result from a flow to an Event wrapping a SendImageViewState and writes it to the view
 * model's _angelSubscriptionStatus field, so each new emission replaces the previous state.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AngelSubscriptionStatusCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._angelSubscriptionStatus.value =
                    Event(SendImageViewState(true))
            }
            is Result.Success -> {
                // The success data must be a String; null or any other type makes the cast throw.
                viewModel._angelSubscriptionStatus.value =
                    Event(SendImageViewState(false, null, result.data as String))
            }
            is Result.Error -> {
                viewModel._angelSubscriptionStatus.value =
                    Event(SendImageViewState(false, result.exception.message, null))
            }
        }
    }
}
