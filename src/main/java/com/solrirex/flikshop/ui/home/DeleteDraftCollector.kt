/*
 * Reports the progress of a draft deletion to the view model, wrapping each DeleteOrderViewState
 * in a new Event.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.ui.flikbook.DeleteOrderViewState

import kotlinx.coroutines.flow.FlowCollector

class DeleteDraftCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                viewModel._deleteOrder.value = Event(DeleteOrderViewState(true))
            }
            is Result.Success -> {
                // Success sets the third argument to true, and the success payload itself is
                // ignored.
                viewModel._deleteOrder.value = Event(DeleteOrderViewState(false, null, true))
            }
            is Result.Error -> {
                // On error the message goes in the second slot and the third stays null.
                viewModel._deleteOrder.value = Event(DeleteOrderViewState(false, result.exception.message, null))
            }
        }
    }
}
