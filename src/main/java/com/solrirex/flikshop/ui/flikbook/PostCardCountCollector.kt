/*
 * Maps each Result from a flow into the view model's _postCardCount field as an Event-wrapped
 * OrderHistoryCountState, holding the count as an Int.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class PostCardCountCollector<T>(val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._postCardCount.value=Event(
                    OrderHistoryCountState(isLoading = true))
            }
            is Result.Success -> {

                // Data must be an Int: Success(3) stores 3, while a Double such as 3.0 fails the
                // cast and throws out of emit.
                viewModel._postCardCount.value=Event(OrderHistoryCountState(false, null, value.data as Int))
            }
            is Result.Error -> {
                viewModel._postCardCount.value=Event(
                    OrderHistoryCountState(false, value.exception.message, null)
                )
            }
        }
    }
}
