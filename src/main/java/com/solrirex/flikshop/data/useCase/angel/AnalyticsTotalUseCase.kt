/*
 * Exposes the repository's analytics-total stream as a flow use case typed to Any, taking no
 * input. The provider's IO dispatcher is passed up to FlowUseCase, while execute only reshapes the
 * repository's emissions.
 */
package com.solrirex.flikshop.data.useCase.angel

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnalyticsTotalUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * Parameters are unused. A null return from getAnalyticsTotal makes !! throw
     * NullPointerException before any flow exists. Loading and Error emissions are forwarded as
     * they are, and Success is cast to Success<Any> so that every item fits Flow<Result<Any>>.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeUpdateRepository.getAnalyticsTotal()!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
