/*
 * Calls HomeRepository.userDetails rather than a separate credits call, so callers take the credit
 * count from the user details result.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the user's credit count, stored again from the user details. Each Result of the repository flow reaches the caller unchanged.
 */
class AvailableCreditsUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * Nothing in parameters is read. The erased cast to Flow of Result of Any makes no runtime
     * check on what userDetails emits.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeRepository.userDetails() as Flow<Result<Any>>
}
