/*
 * Turns the repository's draft postcard count into a flow use case, re-typing each emitted result
 * to Result<Any>; the base class is given the provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DraftCountUseCase @Inject constructor(
    private val homeUpdateRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<String, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: String?): Flow<Result<Any>> {
        // The String parameter, null included, is passed to the repository unchanged.
        return homeUpdateRepository.getDraftCountPostcard(parameters).map {
            // Loading and Error pass through untouched; only Success is cast, so that its data
            // type reads as Any.
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
    }
}
