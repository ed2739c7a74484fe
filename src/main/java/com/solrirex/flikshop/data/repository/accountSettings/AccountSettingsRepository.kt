/*
 * Declares password change and logout operations, each exposing its outcome as a Flow of Result.
 */
package com.solrirex.flikshop.data.repository.accountSettings

import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.result.Result

import kotlinx.coroutines.flow.Flow

interface AccountSettingsRepository {
    suspend fun changePassword(updateProfileRequest: UpdateProfileRequest): Flow<Result<*>>
    suspend fun logout(id: Int): Flow<Result<*>>

}
