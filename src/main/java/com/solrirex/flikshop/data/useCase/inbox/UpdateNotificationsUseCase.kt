/*
 * Passes a list of inbox notifications to the repository's update call and relays its stream of
 * loading, success and error results, widened to Any, handing the io dispatcher to the FlowUseCase
 * base.
 */
package com.solrirex.flikshop.data.useCase.inbox

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateNotificationsUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<List<InboxNotificationResponse>?, Any>(dispatcherProvider.io) {

    /**
     * A null list throws NullPointerException at the !! before the repository is reached; Success
     * results are only cast to Any.
     */
    override suspend fun execute(parameters: List<InboxNotificationResponse>?): Flow<Result<Any>> =
        homeUpdateRepository.updateNotifications(parameters!!).map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
