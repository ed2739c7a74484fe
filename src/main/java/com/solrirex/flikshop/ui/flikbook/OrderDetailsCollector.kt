/*
 * Turns each Result from an order-details flow into a fresh OrderDetailsViewState, wrapped in
 * Event, in the view model's _orderDetails, so every emission replaces the previous state
 * outright.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailsCollector(private val viewModel: HomeUpdateViewModel) :
    FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                // Only isLoading is set, so an order item or error from an earlier state is
                // replaced by the constructor's defaults.
                viewModel._orderDetails.value = Event(
                    OrderDetailsViewState(
                        isLoading = true
                    )
                )
            }
            is Result.Success -> {
                // A data value that is not an OrderItem makes the cast throw, and the exception
                // leaves emit and ends the collection.
                viewModel._orderDetails.value = Event(
                    OrderDetailsViewState(
                        isLoading = false,
                        error = null,
                        orderItem = value.data as OrderItem
                    )
                )
            }
            is Result.Error -> {
                viewModel._orderDetails.value = Event(
                    OrderDetailsViewState(
                        isLoading = false,
                        error = value.exception.message,
                        orderItem = null
                    )
                )
            }
        }
    }
}
