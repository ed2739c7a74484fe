/*
 * Implements the account-settings calls by passing a full per-user URL and the request to
 * FlikshopAPI.
 */
package com.solrirex.flikshop.data.remote.accountSetting

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import javax.inject.Inject
import retrofit2.Response

class AccountSettingsRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI):
    AccountSettingsRemoteDataSource {
    override suspend fun changePassword(userId: Int, updateProfileRequest: UpdateProfileRequest): Response<*> {
        // For example, userId 42 becomes a URL ending in /user/42.
        return flikshopAPI.changePassword("https://user-api.service.example/user/$userId",updateProfileRequest)
    }

    override suspend fun logout(id: Int): Response<*> {
        // The id goes into the device-token path, so id 5 gives /user/device-token/5.
        return flikshopAPI.logout("https://user-api.service.example/user/device-token/$id")
    }

}
