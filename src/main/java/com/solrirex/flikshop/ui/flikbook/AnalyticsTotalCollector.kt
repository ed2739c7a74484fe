/*
 * Maps each Result from a flow to an Event wrapping an AngelState and stores it in the view
 * model's _analyticsTotal field, so the field holds only the latest state.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsTotalCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._analyticsTotal.value =
                    Event(AngelState(true))
            }
            is Result.Success -> {
                // The success data must be a non-null Double, otherwise the cast throws out of
                // emit to the caller of collect.
                viewModel._analyticsTotal.value =
                    Event(AngelState(false, null, result.data as Double))
            }
            is Result.Error -> {
                viewModel._analyticsTotal.value =
                    Event(AngelState(false, result.exception.message, null))
            }
        }
    }
}
