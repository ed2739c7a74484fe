/*
 * Maps each Result from a flow to an Event wrapping an AngelState and writes it to the view
 * model's _letterCost field, replacing the previous value on every emission.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LetterCostCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._letterCost.value =
                    Event(AngelState(true))
            }
            is Result.Success -> {
                viewModel._letterCost.value =
                    Event(AngelState(false, null, result.data as Double))
            }
            is Result.Error -> {
                // The value is set to null on error, so an earlier cost does not stay visible next
                // to the error message.
                viewModel._letterCost.value =
                    Event(AngelState(false, result.exception.message, null))
            }
        }
    }
}
