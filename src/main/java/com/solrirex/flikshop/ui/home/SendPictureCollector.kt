/*
 * Publishes each Result<String> of a picture send as a ProfilePicViewState, a type from the
 * sign-in package, through the view model's _sendPicShared.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.ui.signIn.ProfilePicViewState
import kotlinx.coroutines.flow.FlowCollector

class SendPictureCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Result<String>> {
    override suspend fun emit(value: Result<String>) {
        when(value) {
            is Result.Loading -> {
                // Loading sets only isLoading; the other fields keep their defaults.
                viewModel._sendPicShared.emit(
                    ProfilePicViewState(isLoading = true)
                )
            }
            is Result.Success -> {
                // Success carries the returned string as the third field; because emit suspends,
                // the upstream waits until this state is handed on.
                viewModel._sendPicShared.emit(
                    ProfilePicViewState(false, null, value.data)
                )
            }
            is Result.Error -> {
                viewModel._sendPicShared.emit(
                    ProfilePicViewState(false, value.exception.message, null)
                )
            }
        }
    }
}
