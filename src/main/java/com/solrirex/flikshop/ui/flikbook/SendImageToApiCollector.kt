/*
 * Tracks an image upload by turning each Result into a new SendImageViewState, wrapped in Event,
 * in the view model's _sendImageRequest, so each emission replaces the earlier state outright.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendImageToApiCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                // Only isLoading is set, so an earlier success string or error falls back to the
                // constructor's defaults.
                viewModel._sendImageRequest.value =
                    Event(
                        SendImageViewState(
                            isLoading = true
                        )
                    )
            }
            is Result.Success -> {
                // data must be a String; any other type makes the cast throw ClassCastException,
                // which leaves emit and ends the collection.
                viewModel._sendImageRequest.value =
                    Event(
                        SendImageViewState(
                            isLoading = false,
                            error = null,
                            success = value.data as String
                        )
                    )
            }
            is Result.Error -> {
                // success is reset to null, so the error state never carries an earlier name.
                viewModel._sendImageRequest.value = Event(
                    SendImageViewState(
                        isLoading = false,
                        error = value.exception.message,
                        success = null
                    )
                )
            }
        }
    }
}
