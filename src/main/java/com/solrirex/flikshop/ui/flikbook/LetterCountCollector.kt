/*
 * Maps each Result from a flow to an Event wrapping an AngelState and stores it in the view
 * model's _letterCount field, so the field reflects only the latest emission.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LetterCountCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._letterCount.value =
                    Event(AngelState(true))
            }
            is Result.Success -> {
                // The count is cast to Double, not Int; success data of any other type, or null,
                // throws here.
                viewModel._letterCount.value =
                    Event(AngelState(false, null, result.data as Double))
            }
            is Result.Error -> {
                viewModel._letterCount.value =
                    Event(AngelState(false, result.exception.message, null))
            }
        }
    }
}
