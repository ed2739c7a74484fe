/*
 * Maps each Result from a flow to an Event wrapping an AngelState and writes it to the view
 * model's _analyticsGoal field, with each emission overwriting the last.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsGoalCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._analyticsGoal.value =
                    Event(AngelState(true))
            }
            is Result.Success -> {
                // The cast throws if the success data is null or is not a Double; a boxed Int is
                // not converted.
                viewModel._analyticsGoal.value =
                    Event(AngelState(false, null, result.data as Double))
            }
            is Result.Error -> {
                viewModel._analyticsGoal.value =
                    Event(AngelState(false, result.exception.message, null))
            }
        }
    }
}
