/*
 * Maps each Result from a flow to an Event wrapping a DeleteOrderViewState and writes it to the
 * view model's _deleteOrder field, one value per emission.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteOrderCollector(
    private val viewModel: HomeUpdateViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._deleteOrder.value =
                    Event(DeleteOrderViewState(true))
            }
            is Result.Success -> {
                // The success payload is ignored, so any Success, even one carrying null, is
                // reported as true.
                viewModel._deleteOrder.value =
                    Event(DeleteOrderViewState(false, null, true))
            }
            is Result.Error -> {
                viewModel._deleteOrder.value =
                    Event(DeleteOrderViewState(false, result.exception.message, null))
            }
        }
    }
}
