/*
 * Maps each Result emitted by a photo-package send flow onto HomeUpdateViewModel's
 * _sendPhotoPackage, wrapping a fresh SendPhotoPackageViewState in an Event, so observers see
 * loading first and then a success or a failure state.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class HomeUpdateViewModelSendPhotoPackageCollector (private val viewModel : HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Success casts data to List<Int>; Error keeps only the exception message, which may be
        // null.
        when (value) {
            is Result.Loading -> viewModel._sendPhotoPackage.setValue(
                Event(
                    SendPhotoPackageViewState(isLoading = true)
                )
            )
            is Result.Success -> viewModel._sendPhotoPackage.setValue(
                Event(SendPhotoPackageViewState(isLoading = false, success = value.data as List<Int>))
            )
            is Result.Error -> viewModel._sendPhotoPackage.setValue(
                Event(SendPhotoPackageViewState(isLoading = false, error = value.exception.message))
            )
        }
    }
}
