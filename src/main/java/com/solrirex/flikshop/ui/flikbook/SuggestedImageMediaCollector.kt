/*
 * Writes each Result from a flow into _suggestedMediaList as an Event-wrapped SuggestedMediaState,
 * so the field follows the flow's latest emission.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.suggestedMedia.SuggestedMediaItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SuggestedImageMediaCollector<T>(val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._suggestedMediaList.value= Event(
                    SuggestedMediaState(isLoading = true)
                )
            }
            is Result.Success -> {
                // This cast tests only that data is a List, so the SuggestedMediaItem elements are
                // not checked.
                viewModel._suggestedMediaList.value= Event(
                    SuggestedMediaState(false, null, value.data as List<SuggestedMediaItem>)
                )
            }
            is Result.Error -> {
                // An Error keeps no earlier list, because data is reset to null along with the
                // message.
                viewModel._suggestedMediaList.value= Event(
                    SuggestedMediaState(false, value.exception.message, null)
                )
            }
        }
    }

}
