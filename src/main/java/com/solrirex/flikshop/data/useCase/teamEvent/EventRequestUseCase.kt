/*
 * Turns an EventRequest into a Result<Any> flow: execute passes it to
 * HomeUpdateRepository.eventRequest and wraps the returned flow, while the provider's io
 * dispatcher goes to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.teamEvent

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.teamEvent.EventRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class EventRequestUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository, dispatcherProvider: CoroutinesDispatcherProvider
) :
    FlowUseCase<EventRequest, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: EventRequest?): Flow<Result<Any>> {
        // A null EventRequest throws NullPointerException here, before the repository call is
        // made.
        return EventRequestResultFlow(homeUpdateRepository.eventRequest(parameters!!))
    }
}
