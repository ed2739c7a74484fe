/*
 * Tracks sending a flikbook by writing each Result to the view model's _sendFlikbook as a
 * SendPhotoPackageViewState wrapped in Event, the same state type the letter collector writes to
 * _sendLetter.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendFlikbookCollector(private val viewModel: HomeUpdateViewModel) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Loading -> {
                viewModel._sendFlikbook.value = Event(SendPhotoPackageViewState(
                    isLoading = true
                ))
            }
            is Result.Success -> {
                // Runtime checking covers only the List itself, so an element that is not an Int
                // fails later, where it is used as one.
                viewModel._sendFlikbook.value = Event(SendPhotoPackageViewState(
                    isLoading = false,
                    error = null,
                    success = value.data as List<Int>
                ))
            }
            is Result.Error -> {
                // success is cleared on error.
                viewModel._sendFlikbook.value = Event(
                    SendPhotoPackageViewState(
                        isLoading = false,
                        error = value.exception.message,
                        success = null
                    )
                )
            }
        }
    }
}
