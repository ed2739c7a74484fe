/*
 * Reports progress of sending a draft photo package through the view model's _sendDraftState, the
 * same field the draft-letter and draft-flikbook collectors write, turning each Result into a new
 * SendDraftViewState wrapped in Event.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendDraftPhotoPackageCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                // Only isLoading is passed, so any earlier success or error is replaced by the
                // constructor's defaults.
                viewModel._sendDraftState.value = Event(
                    SendDraftViewState(
                        isLoading = true
                    )
                )
            }
            is Result.Success -> {
                // data must be an Int; otherwise the cast throws and the exception propagates out
                // of collect.
                viewModel._sendDraftState.value = Event(
                    SendDraftViewState(
                        isLoading = false,
                        error = null,
                        success = value.data as Int
                    )
                )
            }
            is Result.Error -> {
                // error comes straight from the exception and is null when it carries no
                // message.
                viewModel._sendDraftState.value = Event(
                    SendDraftViewState(
                        isLoading = false,
                        error = value.exception.message,
                        success = null
                    )
                )
            }
        }
    }
}
