/*
 * Fetches one page of attendees for an event as a flow. The event id and page count come from
 * AttendeeRequest, and each repository item is forwarded unchanged but typed as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.teamEvent

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.teamEvent.AttendeeRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

 class TeamEventAttendeeListUseCase @Inject constructor(
     private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<AttendeeRequest, Any>(dispatcherProvider.io) {
    override suspend fun execute(request: AttendeeRequest?): Flow<Result<Any>> {
        // A null request gives eventId 0 and pageCount 0, so the call becomes getAttendeeList(0,
        // 0) instead of throwing the way the count use case does.
        return homeUpdateRepository.getAttendeeList(request?.eventId ?: 0, request?.pageCount ?: 0).map {
            when (it) {
                is Result.Loading,
                is Result.Success,
                is Result.Error -> it as Result<Any>
            }
        }
    }
}
