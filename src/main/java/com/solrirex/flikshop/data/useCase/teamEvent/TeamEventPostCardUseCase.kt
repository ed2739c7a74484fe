/*
 * Passes an Int page to HomeUpdateRepository.getEventPostCardCount and gives FlowUseCase the
 * provider's io dispatcher; paging is left to the repository.
 */
package com.solrirex.flikshop.data.useCase.teamEvent

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the event postcard count for the given page. Each Result of the repository flow reaches the caller unchanged.
 */
class TeamEventPostCardUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Int, Any>(dispatcherProvider.io) {

    /**
     * The page is not range-checked here, so zero or negative values reach the repository as they
     * are. A null page throws NullPointerException at the !!.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Int?): Flow<Result<Any>> =
        homeUpdateRepository.getEventPostCardCount(parameters!!) as Flow<Result<Any>>
}
