/*
 * Applies the same mapping as SendFlikshopCollector but writes to _sendPostcardImageState, so
 * image sends and postcard sends keep separate SendPostcardViewState values.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendPostCardBackgroundImageCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Result<List<Int>>> {

    override suspend fun emit(value: Result<List<Int>>) {
        // Loading replaces the whole state, so any earlier list or error is cleared while
        // isLoading is true.
        when (value) {
            is Result.Loading -> {
                viewModel._sendPostcardImageState.value =
                    SendPostcardViewState(true, null, null)
            }

            is Result.Success -> {
                viewModel._sendPostcardImageState.value =
                    SendPostcardViewState(false, null, value.data)
            }

            is Result.Error -> {
                viewModel._sendPostcardImageState.value =
                    SendPostcardViewState(false, value.exception.message, null)
            }
        }
    }
}
