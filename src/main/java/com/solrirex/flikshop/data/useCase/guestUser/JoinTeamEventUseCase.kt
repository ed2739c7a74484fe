/*
 * Joins a guest user to a team event by passing a JoinTeamEventRequest to
 * GuestLoginRepository.joinTeamEvent and re-emitting the repository's Result flow typed as
 * Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.guestUser

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.guestUser.JoinTeamEventRequest
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The io dispatcher from the provider is handed to FlowUseCase.
 */
class JoinTeamEventUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<JoinTeamEventRequest, Any>(dispatcherProvider.io) {

    /**
     * A null request throws NullPointerException at the !! before the repository is called;
     * Loading and Error results pass through unchanged, and Success is only cast to
     * Result.Success<Any>, so its data is not altered.
     */
    override suspend fun execute(parameters: JoinTeamEventRequest?): Flow<Result<Any>> {
        return guestLoginRepository.joinTeamEvent(
            joinTeamEventRequest = parameters!!
        ).map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
    }
}
