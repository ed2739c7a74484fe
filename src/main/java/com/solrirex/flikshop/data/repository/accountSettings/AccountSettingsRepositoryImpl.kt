/*
 * Runs two account operations, password change and logout, as flows of Result values that start
 * with Loading and end with Success or Error. changePassword calls the remote change endpoint. On
 * a 204 it fetches the user's details and rewrites the cached profile fields in the local token
 * store. On 400, 409, 401 or 500 it parses the error body into an Error carrying the server's
 * message. logout calls the remote logout and, on a 204, turns off messaging auto-init, deletes
 * the installation and token, clears every database table and wipes local auth state. Exceptions
 * thrown inside either flow are caught and emitted as Error.
 */
package com.solrirex.flikshop.data.repository.accountSettings

import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.User
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSource
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow

class AccountSettingsRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val accountSettingsRemoteDataSource: AccountSettingsRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource,
    private val flikshopDatabase: FlikshopDatabase,
    private val homeRemoteDataSource: HomeRemoteDataSource
) : AccountSettingsRepository {

    override suspend fun changePassword(updateProfileRequest: UpdateProfileRequest):  Flow<Result<*>> {
        // The id is read once, when changePassword is called, not when the flow is collected, so
        // later changes to the stored id do not affect this call.
        val id = authTokenLocalDataSource.id_
        return channelFlow {
            trySend(Result.Loading)
            // A null stored id throws here, inside the flow, and that exception is turned into an
            // error result.
            val changePasswordRes = accountSettingsRemoteDataSource.changePassword(id!!,updateProfileRequest)
            // Only a 204 counts as success. Any other 2xx code, or a code not listed below, is
            // reported as an error.
            if(changePasswordRes.isSuccessful && changePasswordRes.code() == 204){
                // A fresh profile is requested so the local cache reflects the account after the
                // change.
                val userDetailsRes = homeRemoteDataSource.userDetails()
                // fromJsonValue converts the already decoded body object rather than raw JSON
                // text.
                val userAdapter = moshi.adapter(User::class.java).lenient()
                // A missing or malformed body leaves user null; success is still reported, but the
                // stored fields below are left as they are.
                val user: User? = userDetailsRes.body()?.let {
                    try {
                        userAdapter.fromJsonValue(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                if (user != null) {
                // With a null id this stores the text "null", not a null.
                authTokenLocalDataSource.setUserId(user?.id.toString())
                authTokenLocalDataSource.setId(user?.id)
                authTokenLocalDataSource.setUserFirstName(user?.firstName)
                authTokenLocalDataSource.setUserLastName(user?.lastName)
                authTokenLocalDataSource.setUserName(user?.username)
                authTokenLocalDataSource.setUserEmail(user?.email)
                // The stored avatar is a full address built from the returned file name; a null
                // name stays null.
                authTokenLocalDataSource.setUserAvatar(user?.avatarUrl?.let { "https://images.example/image/profile/avatar/$it" })
                authTokenLocalDataSource.setUserCredits(user?.credits)
                authTokenLocalDataSource.setUserPhoneNumber(user?.phoneNumber)
                authTokenLocalDataSource.setUserPhoneCountryCode(user?.phoneCountryCode)
                // The two confirmation flags are written only when present, so an absent flag
                // keeps its old stored value, while the fields above are overwritten even with
                // null.
                user?.emailConfirmed?.let { authTokenLocalDataSource.setUserVerifyEmail(it) }
                user?.phoneNumberConfirmed?.let { authTokenLocalDataSource.setUserVerifyPhoneNumber(it) }
                }
                trySend(Result.Success(true))
            }else if(changePasswordRes.code() == 400 || changePasswordRes.code() == 409){
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = changePasswordRes.errorBody()?.string()?.let {
                    try{
                        errorAdapter.fromJson(it)
                    }catch(e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                // If the error body is missing or fails to parse, the Error carries an exception
                // with a null message.
                trySend(Result.Error(Exception(errorResponse?.error)))
            }else if(changePasswordRes.code() == 401) {
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = changePasswordRes.errorBody()?.string()?.let {
                    try{
                        errorAdapter.fromJson(it)
                    }catch(e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }else if(changePasswordRes.code() == 500) {
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val errorResponse = changePasswordRes.errorBody()?.string()?.let {
                    try{
                        errorAdapter.fromJson(it)
                    }catch(e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                trySend(Result.Error(Exception(errorResponse?.error)))
            }else{
                // Any other status, including non-204 success codes, gets this fixed message.
                trySend(Result.Error(Exception("Error Changing Password")))
            }
            // The flow suspends here until the collector cancels, so collection never completes by
            // itself after the final result.
            awaitClose()
        }.catch {
            // Wrapping the cause makes the message the cause's toString(), for example the class
            // name of a null-pointer exception from the id check.
            emit(Result.Error(Exception(it)))
        }
    }

    /**
     * Unlike changePassword, the id comes from the caller rather than the local store.
     */
    override suspend fun logout(id: Int): Flow<Result<*>> {
        return flow {
            emit(Result.Loading)
            val logOutRes = accountSettingsRemoteDataSource.logout(id)
            // Only a 204 triggers local cleanup; any other status leaves local data in place.
            if(logOutRes.code() == 204){
                FirebaseMessaging.getInstance().isAutoInitEnabled = false
                FirebaseInstallations.getInstance().delete()
                FirebaseMessaging.getInstance().deleteToken()
                flikshopDatabase.clearAllTables()
                authTokenLocalDataSource.logout()
                emit(Result.Success(true))
            }else{
                emit(Result.Error(Exception("Error Logging Out")))
            }
        }.catch {
            // The cause is discarded here, and an exception thrown part way through cleanup still
            // reports Error even though earlier steps have already run.
            emit(Result.Error(Exception("Error Logging Out")))
        }
    }

}
