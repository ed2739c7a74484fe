/*
 * Turns each Result<User> into a UserDetailsViewState, wraps it in a new Event and stores it in
 * the view model's _getUser holder, so every emission produces its own Event.
 */
package com.solrirex.flikshop.ui.home

import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

class GetUserCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Result<User>> {

    override suspend fun emit(value: Result<User>) {
        when (value) {
            is Result.Loading -> {
                // Only isLoading is set here, so the remaining fields keep their defaults.
                viewModel._getUser.value =
                    Event(UserDetailsViewState(isLoading = true))
            }
            is Result.Success -> {
                viewModel._getUser.value =
                    Event(UserDetailsViewState(false, null, value.data))
            }

            is Result.Error -> {
                // On failure the state carries the exception message and no user, and isLoading is
                // false, so the screen can show the error.
                viewModel._getUser.value =
                    Event(UserDetailsViewState(false, value.exception.message, null))
            }
        }
    }
}
