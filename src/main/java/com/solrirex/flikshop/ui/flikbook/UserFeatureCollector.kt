/*
 * Maps each Result from a flow into _userFeature as an Event-wrapped UserFeatureState that carries
 * one UserFeatureResponse rather than a list.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.UserFeatureResponse
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class UserFeatureCollector<T>(val viewModel: HomeUpdateViewModel):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._userFeature.value=Event(UserFeatureState(isLoading = true))
            }
            is Result.Success -> {
                // The nullable cast lets a Success with null data through as a state with null
                // data, whereas a non-null value of another type throws.
                viewModel._userFeature.value=Event(
                    UserFeatureState(false, null, value.data as UserFeatureResponse?)
                )
            }
            is Result.Error -> {
                viewModel._userFeature.value=Event(UserFeatureState(false, value.exception.message, null))
            }
        }
    }

}
