/*
 * Deletes a draft through the repository as a flow use case: the pair's first Int and second
 * String become the two arguments to draftDelete, and each emitted result is re-typed to
 * Result<Any>; the base class is given the default dispatcher.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DraftDeleteUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Pair<Int, String>, Any>(dispatcherProvider.default) {

    override suspend fun execute(parameters: Pair<Int, String>?): Flow<Result<Any>> {
        return if (parameters != null) {
            homeRepository.draftDelete(parameters.first, parameters.second).map {
                when (it) {
                    is Result.Loading -> it
                    is Result.Success -> it as Result.Success<Any>
                    is Result.Error -> it
                }
            }
        } else {
            // A null pair never reaches the repository; it yields a one-item flow holding an
            // IllegalArgumentException error, so collectors receive a failure result rather than a
            // thrown exception.
            flowOf(Result.Error(IllegalArgumentException("Parameters can't be null")))
        }
    }
}
