/*
 * Turns an EventPostCardRequest into a Result<Any> flow: execute hands it to
 * HomeUpdateRepository.eventPostcard and wraps the returned flow, while the provider's io
 * dispatcher goes to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.teamEvent

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.teamEvent.EventPostCardRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class EventPostCardUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository, dispatcherProvider: CoroutinesDispatcherProvider
) :
    FlowUseCase<EventPostCardRequest, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: EventPostCardRequest?): Flow<Result<Any>> {
        // A null request throws NullPointerException at this point, so the repository is never
        // called without a request.
        return EventPostCardResultFlow(homeUpdateRepository.eventPostcard(parameters!!))
    }
}
