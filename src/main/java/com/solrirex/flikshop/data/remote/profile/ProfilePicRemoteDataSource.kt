/*
 * Declares the profile update calls: a four-part multipart upload, a map-based variant of it, and
 * a per-user picture update, each returning an untyped Retrofit response.
 */
package com.solrirex.flikshop.data.remote.profile

import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Part

interface ProfilePicRemoteDataSource {
    suspend fun uploadAvatar(
        @Part("firstName") firstName: RequestBody?,
        @Part("lastName") lastName: RequestBody?,
        @Part avatarUrl: MultipartBody.Part?,
        @Part("mobileNumber") mobileNumber: RequestBody?
    ): Response<*>

    /**
     * The implementation reads the keys firstName, lastName, avatarUrl and mobileNumber from this
     * map.
     */
    suspend fun uploadAvatars(
        fields: HashMap<String, String>,
    ): Response<*>

    suspend fun updateProfilePicture(userId: Int, updateRequest: ProfilePictureUpdateRequest): Response<*>
}
