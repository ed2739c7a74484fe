/*
 * Sends a PhotoRequest to HomeUpdateRepository.sendDraftPhotoPackage. SendPhotoPackageUseCase
 * takes the same request type but calls sendPhotoPackage.
 */
package com.solrirex.flikshop.data.useCase.photoPackage

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Saves a photo package as a draft. Each Result of the repository flow reaches the caller unchanged.
 */
class SendDraftPhotoPackageUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<PhotoRequest, Any>(dispatcherProvider.io) {

    /**
     * A null request throws NullPointerException at the !! and nothing is saved. The unchecked
     * cast only widens the static element type; because of erasure, no value is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: PhotoRequest?): Flow<Result<Any>> =
        homeUpdateRepository.sendDraftPhotoPackage(parameters!!) as Flow<Result<Any>>
}
