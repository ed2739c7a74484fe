/*
 * Wraps the repository's postcard-sending flow as a use case and passes the default dispatcher to
 * FlowUseCase. Each emitted Result is mapped: Loading and Error pass through unchanged, and
 * Success is cast so its payload type reads as Any.
 */
package com.solrirex.flikshop.data.useCase.homeUpdate

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SendEventPostcardUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<PostcardRequest, Any>(dispatcherProvider.default) {

    /**
     * A null request throws NullPointerException at the !! before the repository is ever called.
     */
    override suspend fun execute(parameters: PostcardRequest?): Flow<Result<Any>> {
        return homeUpdateRepository.sendEventPostcard(parameters!!)
            .map { result ->
                when (result) {
                    is Result.Loading -> result
                    is Result.Success -> result as Result.Success<Any>
                    is Result.Error -> result
                }
            }
    }
}
