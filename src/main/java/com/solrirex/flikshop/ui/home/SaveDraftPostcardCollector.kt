/*
 * Converts each Result<Int> from a draft-postcard send into a SendDraftPostcardViewState assigned
 * to the view model's _sendDraftPostcardState.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SaveDraftPostcardCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        // Each case replaces the whole state, so the Int from a success is cleared again by the
        // next Loading or Error.
        when(value) {
            is Result.Loading -> {
                viewModel._sendDraftPostcardState.value =
                    SendDraftPostcardViewState(true, null, null)
            }
            is Result.Success -> {
                viewModel._sendDraftPostcardState.value =
                    SendDraftPostcardViewState(false, null, value.data)
            }
            is Result.Error -> {
                viewModel._sendDraftPostcardState.value =
                    SendDraftPostcardViewState(false, value.exception.message, null)
            }
        }
    }
}
