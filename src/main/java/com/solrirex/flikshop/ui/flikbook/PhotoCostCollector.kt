/*
 * Maps each Result from a flow onto an AngelState wrapped in Event in the view model's _photoCost
 * field, as loading, a Double value or an error message.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class PhotoCostCollector<T>(val viewModel: HomeUpdateViewModel):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._photoCost.value=Event(
                    AngelState(isLoading = true)
                )
            }
            is Result.Success -> {
                // A Success carrying 12.5 yields AngelState(false, null, 12.5), while a boxed Int
                // such as 12 is not a Double, so the cast throws.
                viewModel._photoCost.value=Event(AngelState(false, null, value.data as Double))
            }
            is Result.Error -> {
                viewModel._photoCost.value=Event(AngelState(false, value.exception.message, null))
            }
        }
    }
}
