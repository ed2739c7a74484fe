/*
 * Maps each Result from a flow to an Event wrapping an AngelState and writes it to the view
 * model's _analyticsUser field, replacing whatever the previous emission left there.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsUserCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._analyticsUser.value =
                    Event(AngelState(true))
            }
            is Result.Success -> {
                viewModel._analyticsUser.value =
                    Event(AngelState(false, null, result.data as Double))
            }
            is Result.Error -> {
                // The third argument is null here, so a number from an earlier success is not
                // carried into the error state.
                viewModel._analyticsUser.value =
                    Event(AngelState(false, result.exception.message, null))
            }
        }
    }
}
