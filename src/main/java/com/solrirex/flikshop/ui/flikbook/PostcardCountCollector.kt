/*
 * Writes each Result from a postcard-count flow into the view model's _postcardCount as an Event
 * around OrderHistoryCountState, reusing that count state type rather than a postcard-specific
 * one.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class PostcardCountCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                // Only isLoading is given, so the count and error fall back to the constructor's
                // defaults.
                viewModel._postcardCount.value = Event(
                    OrderHistoryCountState(
                        isLoading = true
                    )
                )
            }
            is Result.Success -> {
                // The postcard total travels in the orderHistoryCount field, and data that is not
                // an Int makes the cast throw.
                viewModel._postcardCount.value = Event(
                    OrderHistoryCountState(
                        isLoading = false,
                        error = null,
                        orderHistoryCount = value.data as Int
                    )
                )
            }
            is Result.Error -> {
                viewModel._postcardCount.value = Event(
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
