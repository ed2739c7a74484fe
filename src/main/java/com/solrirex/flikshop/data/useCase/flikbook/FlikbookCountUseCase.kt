/*
 * Exposes HomeUpdateRepository.getFlikbookCount as a FlowUseCase that needs no input and is built
 * with the provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.flikbook

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the flikbook count. Each Result of the repository flow reaches the caller unchanged.
 */
class FlikbookCountUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The parameter is ignored. Erasure leaves the cast to Flow of Result of Any unchecked at
     * runtime, so no emitted value is inspected.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeUpdateRepository.getFlikbookCount() as Flow<Result<Any>>
}
