/*
 * Exposes the repository's user-feature flow as a use case keyed by Unit and passes the io
 * dispatcher to FlowUseCase. Each emitted Loading or Error instance is kept as is, and a Success
 * is only re-typed to Result.Success<Any>.
 */
package com.solrirex.flikshop.data.useCase.homeUpdate

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserFeatureUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * parameters is never read, so callers may pass either null or Unit.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        return homeUpdateRepository.getUserFeature()
            .map { result ->
                when (result) {
                    is Result.Loading -> result
                    is Result.Success -> result as Result.Success<Any>
                    is Result.Error -> result
                }
            }
    }
}
