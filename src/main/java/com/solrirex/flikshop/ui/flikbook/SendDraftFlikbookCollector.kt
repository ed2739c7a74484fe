/*
 * Reports progress of sending a draft flikbook by writing a new SendDraftViewState, wrapped in
 * Event, to the view model's _sendDraftState. The draft-letter and draft-photo-package collectors
 * write that same field, so whichever emits last decides what observers see.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendDraftFlikbookCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                // Loading sets only isLoading, so any earlier success value or error message is
                // dropped.
                viewModel._sendDraftState.value = Event(
                    SendDraftViewState(
                        isLoading = true
                    )
                )
            }
            is Result.Success -> {
                // success expects Int data. Anything else throws ClassCastException.
                viewModel._sendDraftState.value = Event(
                    SendDraftViewState(
                        isLoading = false,
                        error = null,
                        success = value.data as Int
                    )
                )
            }
            is Result.Error -> {
                // Only the exception's message reaches the state, not its type.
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
