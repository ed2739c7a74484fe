/*
 * Turns each Result from an order-history flow into a new OrderHistoryState, wrapped in Event, in
 * the view model's _orderHistoryNew, replacing whatever state was there.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.newOrderHistory.OrderItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                viewModel._orderHistoryNew.value = Event(
                    OrderHistoryState(
                        isLoading = true
                    )
                )
            }
            is Result.Success -> {
                // The cast checks only that data is a List, since generic types are erased at
                // runtime; an element that is not an OrderItem fails later, where it is read as
                // one.
                viewModel._orderHistoryNew.value = Event(
                    OrderHistoryState(
                        isLoading = false,
                        error = null,
                        orderItemList = value.data as List<OrderItem>
                    )
                )
            }
            is Result.Error -> {
                // orderItemList is set to null rather than kept, so after a failure the state
                // holds no earlier list.
                viewModel._orderHistoryNew.value = Event(
                    OrderHistoryState(
                        isLoading = false,
                        error = value.exception.message,
                        orderItemList = null
                    )
                )
            }
        }
    }
}
