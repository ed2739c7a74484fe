/*
 * Sends a DraftPostcardRequest through the repository as a flow use case and re-types each emitted
 * result to Result<Any>; the base class is given the default dispatcher.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DraftPostcardUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<DraftPostcardRequest, Any>(dispatcherProvider.default) {

    override suspend fun execute(parameters: DraftPostcardRequest?): Flow<Result<Any>> {
        // Unlike the delete use case, null input is not turned into an error result: the !! throws
        // NullPointerException as soon as execute runs, before any flow exists.
        return homeRepository.sendDraftPostcard(parameters!!).map {
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
    }
}
