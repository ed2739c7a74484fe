/*
 * Maps each Result from a flow into _photoCount as an Event-wrapped AngelState, so the count field
 * carries the same state type as the cost field.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class PhotoCountCollector<T>(val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._photoCount.value=Event(
                    AngelState(isLoading = true)
                )
            }
            is Result.Success -> {
                viewModel._photoCount.value=Event(AngelState(false, null, value.data as Double))
            }
            is Result.Error -> {
                // Throwable.message is nullable, so an Error whose exception has no message
                // produces a state with null in both the message and data positions.
                viewModel._photoCount.value=Event(AngelState(false, value.exception.message, null))
            }
        }
    }
}
