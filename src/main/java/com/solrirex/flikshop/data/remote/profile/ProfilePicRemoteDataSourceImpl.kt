package com.solrirex.flikshop.data.remote.profile

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

class ProfilePicRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI): ProfilePicRemoteDataSource {

    override suspend fun uploadAvatar(
        firstName: RequestBody?,
        lastName: RequestBody?,
        avatarUrl: MultipartBody.Part?,
        mobileNumber: RequestBody?
    ): Response<*> {
        // Every part must be non-null. A null argument throws NullPointerException before any
        // request is sent.
        return flikshopAPI.updateAvatar(firstName!!,lastName!!,avatarUrl!!,mobileNumber!!)
    }

    override suspend fun uploadAvatars(fields: HashMap<String, String>): Response<*> {
        TODO("Not yet implemented")
    }

    /**
     * userId goes into the path, so the request addresses that one user on the user host.
     */
    override suspend fun updateProfilePicture(
        userId: Int,
        updateRequest: ProfilePictureUpdateRequest
    ): Response<*> {
        return flikshopAPI.updateProfilePicture("https://user-api.shop-service.example/user/${userId}",updateRequest)
    }
}
