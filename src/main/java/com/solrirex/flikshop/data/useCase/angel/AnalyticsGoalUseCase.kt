/*
 * Exposes the repository's analytics-goal stream as a flow use case whose results are typed as
 * Any, with no input needed. The IO dispatcher from the provider is handed to FlowUseCase.
 */
package com.solrirex.flikshop.data.useCase.angel

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnalyticsGoalUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The parameter is ignored. The !! throws NullPointerException if the repository returns null.
     * Each emission is mapped: Loading and Error pass through unchanged, and Success is cast to
     * Success<Any> so that the flow matches the declared result type.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeUpdateRepository.getAnalyticsGoal()!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
