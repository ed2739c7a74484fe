/*
 * Feeds each Result<List<Int>> of a postcard send into a SendPostcardViewState on the view model's
 * _sendPostcardState.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendFlikshopCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Result<List<Int>>> {
    override suspend fun emit(value: Result<List<Int>>) {
        // Success passes the list through unchanged, empty or not; Error keeps only the exception
        // message, which may itself be null.
        when (value) {
            is Result.Loading -> {
                viewModel._sendPostcardState.value =
                    SendPostcardViewState(true, null, null)
            }

            is Result.Success -> {
                viewModel._sendPostcardState.value =
                    SendPostcardViewState(false, null, value.data)
            }

            is Result.Error -> {
                viewModel._sendPostcardState.value =
                    SendPostcardViewState(false, value.exception.message, null)
            }
        }
    }
}
