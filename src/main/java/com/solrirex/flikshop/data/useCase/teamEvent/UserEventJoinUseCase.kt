/*
 * Passes an Int event id to HomeUpdateRepository.userEventJoin and gives FlowUseCase the
 * provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.teamEvent

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Joins the team event whose id is given. Each Result of the repository flow reaches the caller unchanged.
 */
class UserEventJoinUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Int, Any>(dispatcherProvider.io) {

    /**
     * The id is not checked here, so any value reaches the repository. A null id throws
     * NullPointerException at the !! and no join is attempted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Int?): Flow<Result<Any>> =
        homeUpdateRepository.userEventJoin(parameters!!) as Flow<Result<Any>>
}
