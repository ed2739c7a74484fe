/*
 * Looks up the attendee count for the Int it is given as a flow from HomeUpdateRepository. Each
 * Loading, Success or Error item reaches the caller unchanged but typed as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.teamEvent

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TeamEventAttendeeCountUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Int, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Int?): Flow<Result<Any>> {
        // The !! makes a null parameter throw NullPointerException before the repository is
        // called, so callers must always pass an Int.
        return homeUpdateRepository.getAttendeeCount(parameters!!).map {
            when (it) {
                is Result.Loading,
                is Result.Success,
                is Result.Error -> it as Result<Any>
            }
        }
    }
}
