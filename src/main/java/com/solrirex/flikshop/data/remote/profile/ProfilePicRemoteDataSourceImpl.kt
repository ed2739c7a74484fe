/*
 * Sends profile updates through the API client. The map-based upload turns each string into a
 * plain-text or form-data part and delegates to the four-part upload. The picture update targets a
 * user-specific absolute URL.
 */
package com.solrirex.flikshop.data.remote.profile

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class ProfilePicRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI): ProfilePicRemoteDataSource {

    override suspend fun uploadAvatar(
        firstName: RequestBody?,
        lastName: RequestBody?,
        avatarUrl: MultipartBody.Part?,
        mobileNumber: RequestBody?
    ): Response<*> {
        // Every argument is force-unwrapped, so any null part throws NullPointerException before a
        // request is made.
        return flikshopAPI.updateAvatar(firstName!!,lastName!!,avatarUrl!!,mobileNumber!!)
    }

    /**
     * Sends the fields as the parts of the same multipart request as uploadAvatar, each under its
     * own key; avatarUrl goes as a form field.
     */
    override suspend fun uploadAvatars(fields: HashMap<String, String>): Response<*> {
        // One plain-text media type is shared by the three text parts.
        val text = "text/plain".toMediaType()
        // A key absent from fields yields null here, which then fails in uploadAvatar, so all four
        // keys must be present.
        return uploadAvatar(
            fields["firstName"]?.toRequestBody(text),
            fields["lastName"]?.toRequestBody(text),
            fields["avatarUrl"]?.let { MultipartBody.Part.createFormData("avatarUrl", it) },
            fields["mobileNumber"]?.toRequestBody(text)
        )
    }

    override suspend fun updateProfilePicture(
        userId: Int,
        updateRequest: ProfilePictureUpdateRequest
    ): Response<*> {
        // The user id goes into the path, so userId 42 gives a URL ending in /user/42.
        return flikshopAPI.updateProfilePicture("https://user-api.shop-service.example/user/${userId}",updateRequest)
    }
}
