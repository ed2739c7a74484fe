/*
 * Collects the Result flow of a user joining a team event and sets a UserJoinEventState, wrapped
 * in a new Event, on HomeUpdateViewModel's _userJoinEvent for each emission.
 */
package com.solrirex.flikshop.ui.flikbook

import com.solrirex.flikshop.data.model.teamEvent.AttendeeListItem
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class HomeUpdateViewModelUserJoinEventCollector (private val viewModel: HomeUpdateViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Success casts data to a single AttendeeListItem; Error passes on only the exception
        // message, which may be null.
        when (value) {
            is Result.Loading -> viewModel._userJoinEvent.setValue(
                Event(
                    UserJoinEventState(isLoading = true)
                )
            )
            is Result.Success -> viewModel._userJoinEvent.setValue(
                Event(UserJoinEventState(isLoading = false, success = value.data as AttendeeListItem))
            )
            is Result.Error -> viewModel._userJoinEvent.setValue(
                Event(UserJoinEventState(isLoading = false, error = value.exception.message))
            )
        }
    }
}
