/*
 * Fetches a draft postcard from the home repository using an Int and an optional String, and
 * re-types each emitted result as Result<Any> to match the FlowUseCase signature. The superclass
 * is given the provider's default dispatcher.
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

class GetDraftPostcardUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Pair<Int, String?>?, Any>(dispatcherProvider.default) {

    override suspend fun execute(parameters: Pair<Int, String?>?): Flow<Result<Any>> {
        if (parameters == null) {
            // A null pair returns a one-item flow holding an Error, so callers get a result
            // instead of a thrown exception.
            return flowOf(Result.Error(IllegalArgumentException("Parameters can't be null")))
        }
        return homeRepository
            .getDraftPostcard(parameters.first, parameters.second)
            .map {
                // Each branch returns its input object, so only the static type changes.
                when (it) {
                    is Result.Loading -> it
                    is Result.Success -> it as Result.Success<Any>
                    is Result.Error -> it
                }
            }
    }
}
