/*
 * Forwards a PostcardRequestBackgroundImage to HomeRepository.sendPostCardImage.
 * SendPostcardUseCase sends a plain PostcardRequest through sendPostcard instead.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends a postcard with a background image or colour. Each Result of the repository flow reaches the caller unchanged.
 */
class SendPostcardImageUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<PostcardRequestBackgroundImage, Any>(dispatcherProvider.io) {

    /**
     * Passing null throws NullPointerException at the !! before the repository call. The
     * suppressed warning is for the cast, which erasure leaves unchecked at runtime, so emitted
     * values are not inspected.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: PostcardRequestBackgroundImage?): Flow<Result<Any>> =
        homeRepository.sendPostCardImage(parameters!!) as Flow<Result<Any>>
}
