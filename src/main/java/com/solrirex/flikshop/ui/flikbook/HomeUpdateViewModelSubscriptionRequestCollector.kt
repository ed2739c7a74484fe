/*
 * Turns a subscription request's Result flow into SubscriptionResponseState events on
 * HomeUpdateViewModel's _subscriptionRequest, reducing the outcome to flags: loading, succeeded,
 * or failed with a message.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class HomeUpdateViewModelSubscriptionRequestCollector (private val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Success ignores value.data entirely and reports only that the request succeeded; success
        // is set to false for both Loading and Error, so observers can test that flag alone.
        when (value) {
            is Result.Loading -> viewModel._subscriptionRequest.setValue(
                Event(
                    SubscriptionResponseState(isLoading = true, success = false)
                )
            )
            is Result.Success -> viewModel._subscriptionRequest.setValue(
                Event(
                    SubscriptionResponseState(
                        isLoading = false,
                        success = true
                    )
                )
            )
            is Result.Error -> viewModel._subscriptionRequest.setValue(
                Event(SubscriptionResponseState(isLoading = false, error = value.exception.message, success = false))
            )
        }
    }
}
