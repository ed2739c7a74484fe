/*
 * Passes a FlikbookRequest to HomeUpdateRepository.sendFlikbook. SendDraftFlikbookUseCase takes
 * the same request type but calls sendDraftFlikbook.
 */
package com.solrirex.flikshop.data.useCase.flikbook

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Orders a flikbook. Each Result of the repository flow reaches the caller unchanged.
 */
class SendFlikbookUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<FlikbookRequest, Any>(dispatcherProvider.io) {

    /**
     * Calling with null throws NullPointerException at the !!, so the order is never sent. Erasure
     * makes the cast to Flow of Result of Any unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: FlikbookRequest?): Flow<Result<Any>> =
        homeUpdateRepository.sendFlikbook(parameters!!) as Flow<Result<Any>>
}
