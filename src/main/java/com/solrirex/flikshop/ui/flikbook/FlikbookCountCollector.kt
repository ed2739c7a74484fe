/*
 * Maps each Result from a flow to an Event wrapping an AngelState and stores it in the view
 * model's _flikbookCount field, each emission overwriting the last.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class FlikbookCountCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._flikbookCount.value =
                    Event(AngelState(true))
            }
            is Result.Success -> {
                // The count arrives as a Double, so a success carrying an Int or null makes this
                // cast throw.
                viewModel._flikbookCount.value =
                    Event(AngelState(false, null, result.data as Double))
            }
            is Result.Error -> {
                viewModel._flikbookCount.value =
                    Event(AngelState(false, result.exception.message, null))
            }
        }
    }
}
