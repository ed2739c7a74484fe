/*
 * Writes each Result from a postcard-sending flow into the view model's _sendPostcardState as a
 * SendPostcardViewState. Unlike the other collectors here, it assigns the state directly, with no
 * Event wrapper, and every branch sets all three fields explicitly.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.ui.home.SendPostcardViewState
import kotlinx.coroutines.flow.FlowCollector

class SendEventPostcardCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                viewModel._sendPostcardState.value = SendPostcardViewState(
                    isLoading = true,
                    error = null,
                    success = null
                )
            }
            is Result.Success -> {
                // The cast checks only that data is a List; the Int element type is erased at
                // runtime and is checked only when an element is read.
                viewModel._sendPostcardState.value = SendPostcardViewState(
                    isLoading = false,
                    error = null,
                    success = value.data as List<Int>
                )
            }
            is Result.Error -> {
                // success is cleared, so an earlier success is not kept.
                viewModel._sendPostcardState.value = SendPostcardViewState(
                    isLoading = false,
                    error = value.exception.message,
                    success = null
                )
            }
        }
    }
}
