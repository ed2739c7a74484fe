/*
 * Declares the account-settings network calls, each a suspend function returning a Retrofit
 * Response with an unfixed body type.
 */
package com.solrirex.flikshop.data.remote.accountSetting

import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import retrofit2.Response

interface AccountSettingsRemoteDataSource {

    suspend fun changePassword(userId: Int, updateProfileRequest: UpdateProfileRequest): Response<*>

    suspend fun logout(id: Int): Response<*>

}
