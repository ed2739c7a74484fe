/*
 * Passes a PostcardRequest to HomeRepository.sendPostcard and gives FlowUseCase the provider's io
 * dispatcher; this class keeps no state.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends a postcard. Each Result of the repository flow reaches the caller unchanged.
 */
class SendPostcardUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<PostcardRequest, Any>(dispatcherProvider.io) {

    /**
     * The request must be non-null, or the !! throws NullPointerException first. Erasure leaves
     * the cast to Flow of Result of Any unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: PostcardRequest?): Flow<Result<Any>> =
        homeRepository.sendPostcard(parameters!!) as Flow<Result<Any>>
}
