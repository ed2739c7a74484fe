/*
 * Adapts ProfilePicRepository to FlowUseCase. The picture update therefore runs on the io
 * dispatcher, and any exception it throws reaches the caller as Result.Error.
 */
package com.solrirex.flikshop.data.useCase

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepository
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends a new profile picture. Each Result of the repository flow reaches the caller unchanged.
 */
class ProfilePicUseCase @Inject constructor(
    private val profilePicRepository: ProfilePicRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<ProfilePictureUpdateRequest, Any>(dispatcherProvider.io) {

    /**
     * The cast only changes the static type and is not checked at run time. parameters!! throws on
     * null, and FlowUseCase's catch turns that into Result.Error.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: ProfilePictureUpdateRequest?): Flow<Result<Any>> =
        profilePicRepository.updateProfilePicture(parameters!!) as Flow<Result<Any>>
}
