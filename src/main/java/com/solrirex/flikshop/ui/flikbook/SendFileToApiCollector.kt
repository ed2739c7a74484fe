/*
 * Tracks a file upload by turning each Result into a new SendFileViewState, wrapped in Event, in
 * the view model's _sendFileRequest, so each emission replaces the earlier state rather than
 * updating it.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendFileToApiCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                // Only isLoading is given, so the success list and error from an earlier state
                // fall back to the constructor's defaults.
                viewModel._sendFileRequest.value =
                    Event(
                        SendFileViewState(
                            isLoading = true
                        )
                    )
            }
            is Result.Success -> {
                // The cast confirms only that data is a List, and String elements are not checked
                // until one is read as a String.
                viewModel._sendFileRequest.value =
                    Event(
                        SendFileViewState(
                            isLoading = false,
                            error = null,
                            success = value.data as List<String>
                        )
                    )
            }
            is Result.Error -> {
                // success is reset to null, so the error state never carries earlier names.
                viewModel._sendFileRequest.value = Event(
                    SendFileViewState(
                        isLoading = false,
                        error = value.exception.message,
                        success = null
                    )
                )
            }
        }
    }
}
