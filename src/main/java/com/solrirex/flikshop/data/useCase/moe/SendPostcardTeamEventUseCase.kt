/*
 * Exposes the repository's postcard team event request as a FlowUseCase whose work runs on the
 * default dispatcher, returning the repository's flow of results typed as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.moe

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.moe.SendPostcardRequest
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SendPostcardTeamEventUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<SendPostcardRequest, Any>(
    dispatcher = dispatcherProvider.default
) {
    /**
     * A null request is replaced by one whose five fields are all null before it reaches the
     * repository.
     */
    override suspend fun execute(parameters: SendPostcardRequest?): Flow<Result<Any>> =
        guestLoginRepository.sendPostCardTeamEvent(
            parameters ?: SendPostcardRequest(null, null, null, null, null)
        )?.map {
            // Every result passes through unchanged, so the map only retypes the stream.
            when (it) {
                is Result.Error -> it
                is Result.Loading -> it
                is Result.Success -> it
            }
        } as Flow<Result<Any>>

}
