/*
 * Wraps the repository's analytics-user stream in a flow use case that takes no input and yields
 * results typed as Any. It uses the same IO dispatcher wiring and emission mapping as the goal and
 * total use cases.
 */
package com.solrirex.flikshop.data.useCase.angel

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnalyticsUserUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The Unit parameter is not read. !! turns a null flow from getAnalyticsUser into a
     * NullPointerException. In the map, Loading and Error results are returned unchanged, while
     * Success is cast to Success<Any>, widening its payload type to match the declared return.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeUpdateRepository.getAnalyticsUser()!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
