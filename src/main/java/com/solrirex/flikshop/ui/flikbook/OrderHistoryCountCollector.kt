/*
 * Turns each Result from an order-count flow into a new OrderHistoryCountState, wrapped in Event,
 * in the view model's _orderHistoryCount, replacing the prior state each time.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryCountCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                viewModel._orderHistoryCount.value = Event(
                    OrderHistoryCountState(
                        isLoading = true
                    )
                )
            }
            is Result.Success -> {
                // data must be a boxed Int; a Long or String count, for example, makes the cast
                // throw ClassCastException out of emit.
                viewModel._orderHistoryCount.value = Event(
                    OrderHistoryCountState(
                        isLoading = false,
                        error = null,
                        orderHistoryCount = value.data as Int
                    )
                )
            }
            is Result.Error -> {
                // The count is set to null rather than kept, so an earlier count such as 5 does
                // not survive a failure.
                viewModel._orderHistoryCount.value = Event(
                    OrderHistoryCountState(
                        isLoading = false,
                        error = value.exception.message,
                        orderHistoryCount = null
                    )
                )
            }
        }
    }
}
