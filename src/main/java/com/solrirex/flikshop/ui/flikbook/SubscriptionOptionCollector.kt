/*
 * Turns each Result from a flow into an Event-wrapped SubscriptionOptionState in
 * _subscriptionOption. If the source emits one, a loading marker comes first, followed by either
 * the option list or the exception message.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionOptionItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionOptionCollector<T>(val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // A when statement needs no else branch, so a Result of any other subtype leaves the field
        // untouched.
        when(value){
            is Result.Loading -> {
                viewModel._subscriptionOption.value=Event(
                    SubscriptionOptionState(isLoading = true)
                )
            }
            is Result.Success -> {
                // Only the List type is checked at run time, and an empty list is stored as is.
                viewModel._subscriptionOption.value=Event(
                    SubscriptionOptionState(
                        false, null, value.data as List<SubscriptionOptionItem>
                    )
                )
            }
            is Result.Error -> {
                viewModel._subscriptionOption.value=Event(
                    SubscriptionOptionState(false, value.exception.message, null)
                )
            }
        }
    }

}
