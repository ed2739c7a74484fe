/*
 * Fetches possible recipients for a guest user by passing the String parameter to
 * GuestLoginRepository.getPossibleRecipients as hashCoder and re-emitting the resulting Result
 * flow as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.guestUser

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Unlike JoinTeamEventUseCase, this hands FlowUseCase the default dispatcher rather than io.
 */
class PossibleRecipientsUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<String, Any>(dispatcherProvider.default) {

    /**
     * A null parameter throws NullPointerException at the !!; otherwise every emitted Result is
     * passed on as-is, with Success only cast to widen its type.
     */
    override suspend fun execute(parameters: String?): Flow<Result<Any>> {
        return guestLoginRepository.getPossibleRecipients(
            hashCoder = parameters!!,
        ).map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
    }
}
