/*
 * Declares the profile-picture operations as suspend functions, each returning a flow of Result
 * values for callers to collect.
 */
package com.solrirex.flikshop.data.repository.profilePic

import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.Flow

interface ProfilePicRepository {
    suspend fun  uploadAvatar(uri: String): Flow<Result<*>>

    suspend fun updateProfilePicture(
        updateRequest: ProfilePictureUpdateRequest
    ): Flow<Result<*>>
}
