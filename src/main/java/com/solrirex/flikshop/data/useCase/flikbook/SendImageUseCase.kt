/*
 * Forwards a SendPhotoRequest to HomeUpdateRepository.sendImagesToAPI. SendFileUseCase does the
 * same for a SendFileRequest through sendFileToAPI.
 */
package com.solrirex.flikshop.data.useCase.flikbook

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.flikbook.SendPhotoRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Uploads an image and hands back its stored name. Each Result of the repository flow reaches the caller unchanged.
 */
class SendImageUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<SendPhotoRequest, Any>(dispatcherProvider.io) {

    /**
     * The request must be non-null, or the !! throws NullPointerException before the upload. The
     * suppressed warning is for the erased cast, which neither checks nor converts any emitted
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: SendPhotoRequest?): Flow<Result<Any>> =
        homeUpdateRepository.sendImagesToAPI(parameters!!) as Flow<Result<Any>>
}
