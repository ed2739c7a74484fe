/*
 * Turns avatar-upload and profile-picture-update requests into flows of Result values, each
 * sending Loading first and then a result chosen by the HTTP response. Both methods read cached
 * user data from AuthTokenLocalDataSource as soon as they are called, but make network calls only
 * when the returned channel flow is collected. After a 204, the update path makes a second request
 * for user details, stores the derived avatar URL locally, then emits it. Response JSON is parsed
 * with lenient Moshi adapters. A JsonDataException is printed and leaves the parsed value null.
 */
package com.solrirex.flikshop.data.repository.profilePic

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ProfilePicRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val profilePicRemoteDataSource: ProfilePicRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource,
    private val homeRemoteDataSource: HomeRemoteDataSource
) : ProfilePicRepository {
    override suspend fun uploadAvatar(uri: String): Flow<Result<*>> {

        val fieldMap: HashMap<String, String> = HashMap()

        // The user's first name, last name and phone number must already be cached; a null one
        // throws here, before any flow is built.
        fieldMap["firstName"] = authTokenLocalDataSource.userFirstName_!!
        fieldMap["lastName"] = authTokenLocalDataSource.userLastName_!!
        fieldMap["mobileNumber"] = authTokenLocalDataSource.userPhoneNumber_!!
        fieldMap["avatarUrl"] = uri



        return channelFlow {

            // Loading is sent before the request starts, so collectors see it ahead of any error.
            trySend(Result.Loading)
            val response =
                profilePicRemoteDataSource.uploadAvatars(
                     fieldMap
                )

            if(response.isSuccessful && response.code() == 200) {

            } else {
                val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()

                var responseBody: ErrorRegisterResponse? = null

                // A malformed error body is only printed; responseBody stays null, and the emitted
                // Exception then has a null message.
                try {
                    responseBody = response.errorBody()?.string()
                        ?.let { adapter.fromJson(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }

                trySend(Result.Error(Exception(responseBody?.error)))

            }
            // Keeps the flow open after the result is sent, so it completes only when the
            // collector cancels.
            awaitClose { }
        }


    }

    override suspend fun updateProfilePicture(
        updateRequest: ProfilePictureUpdateRequest
    ): Flow<Result<*>> {

        // The user id is read when the call is made, not when the flow is collected
        val userid = authTokenLocalDataSource.id_

        return channelFlow {

            trySend(Result.Loading)
            val response =
                profilePicRemoteDataSource.updateProfilePicture(
                    userid!!, updateRequest
                )

            // Only a 204 counts as success; any other status, including 200, goes to the error
            // branch with the HTTP reason phrase.
            if(response.isSuccessful && response.code() == 204) {
                // The new avatar name is read from a fresh user-details request rather than from
                // the update response.
                val responseUserDetails = homeRemoteDataSource.userDetails()

                val adapter = moshi.adapter(User::class.java).lenient()

                var responseBody: User? = null

                try {
                    responseBody = responseUserDetails.body()
                        ?.let { adapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
                // The cached avatar and the emitted Success hold the same prefixed URL built from
                // the returned avatarUrl.
                authTokenLocalDataSource.setUserAvatar("https://images.photo-service.example/image/profile/avatar/${responseBody?.avatarUrl}")

                trySend(Result.Success("https://images.photo-service.example/image/profile/avatar/${responseBody?.avatarUrl}"))
            } else {
                trySend(Result.Error(Exception(response.message())))

            }
            awaitClose { }
        }


    }


}
