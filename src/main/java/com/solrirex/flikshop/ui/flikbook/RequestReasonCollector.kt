/*
 * Writes each Result from a flow as an Event-wrapped RequestReasonState to _reasonRequest. The
 * view model reference is private here, but this class reaches _reasonRequest directly, so that
 * field cannot be private in HomeUpdateViewModel.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.flikbook.FlikshopReasonsItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class RequestReasonCollector<T>(private val viewModel:HomeUpdateViewModel):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when(value){
            is Result.Loading -> {
                viewModel._reasonRequest.value= Event(
                    RequestReasonState(isLoading = true)
                )
            }
            is Result.Success -> {
                // The cast checks only the outer List type, because the element type is erased and
                // is not checked here.
                val list=value.data as List<FlikshopReasonsItem>
                viewModel._reasonRequest.value = Event(
                    RequestReasonState(false, null, list)
                )
            }
            is Result.Error -> {
                viewModel._reasonRequest.value= Event(RequestReasonState(false, value.exception.message, null))
            }
        }
    }

}
