/*
 * Reports progress of sending a draft letter through the view model's shared _sendDraftState,
 * building each SendDraftViewState exactly as the draft-flikbook collector does, so the two cannot
 * be told apart from that field alone.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendDraftLetterCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                viewModel._sendDraftState.value = Event(
                    SendDraftViewState(
                        isLoading = true
                    )
                )
            }
            is Result.Success -> {
                // success carries the Int from data, and any other type makes the cast throw
                // ClassCastException and ends the collection.
                viewModel._sendDraftState.value = Event(
                    SendDraftViewState(
                        isLoading = false,
                        error = null,
                        success = value.data as Int
                    )
                )
            }
            is Result.Error -> {
                // success is cleared, so an error never shows alongside an earlier result.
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
