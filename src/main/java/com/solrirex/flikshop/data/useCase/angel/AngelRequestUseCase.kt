/*
 * Forwards an AngelRequest to HomeUpdateRepository.orderAngelRequest and hands the provider's io
 * dispatcher to FlowUseCase; this class keeps no state between calls.
 */
package com.solrirex.flikshop.data.useCase.angel

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.subscriptionOption.AngelRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends an angel request. Each Result of the repository flow reaches the caller unchanged.
 */
class AngelRequestUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<AngelRequest, Any>(dispatcherProvider.io) {

    /**
     * The request must be non-null, because the !! throws NullPointerException before any
     * repository call. The cast checks only that the object is a Flow, since type arguments are
     * erased.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: AngelRequest?): Flow<Result<Any>> =
        homeUpdateRepository.orderAngelRequest(parameters!!) as Flow<Result<Any>>
}
