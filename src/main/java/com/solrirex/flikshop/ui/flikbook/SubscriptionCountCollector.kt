/*
 * Maps each Result from a flow into _subscriptionCount as an Event-wrapped AngelState, using the
 * same state type as the photo collectors, so the count arrives as a Double.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCountCollector<T>(val viewModel: HomeUpdateViewModel):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._subscriptionCount.value=Event(
                    AngelState(isLoading = true)
                )
            }
            is Result.Success -> {
                // An Int payload such as 5 fails this cast, because the data must already be a
                // Double such as 5.0.
                viewModel._subscriptionCount.value=Event(AngelState(false, null, value.data as Double))
            }
            is Result.Error -> {
                viewModel._subscriptionCount.value=Event(
                    AngelState(false, value.exception.message, null)
                )
            }
        }
    }

}
