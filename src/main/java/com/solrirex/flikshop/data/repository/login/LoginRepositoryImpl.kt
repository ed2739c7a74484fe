/*
 * Wraps the login remote source in one flow per operation and mirrors the returned user into the
 * auth-token local store. Each network method is a channelFlow that first sends Loading and makes
 * one remote call. On the expected status it decodes the body with a lenient Moshi adapter, writes
 * the token and user fields into AuthTokenLocalDataSource and sends Success. Otherwise it decodes
 * the error body into ErrorRegisterResponse and sends Error with that error text. After profile,
 * email or OTP changes, the fresh user is fetched through HomeRemoteDataSource and written back
 * the same way, and getUserSharedPreferences reads those stored fields back as one combined User
 * flow.
 */
package com.solrirex.flikshop.data.repository.login

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.externalLogin.ExternalAuthRequest
import com.solrirex.flikshop.data.model.externalLogin.ExternalLoginResponse
import com.solrirex.flikshop.data.model.guestUser.User as GuestUser
import com.solrirex.flikshop.data.model.login.ForgotPasswordRequest
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.model.login.LoginResponse
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.data.model.register.RegisterRequest
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource
import com.solrirex.flikshop.data.remote.login.LoginRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combineTransform

/**
 * moshi is the one converter for every body and error body. The local source is written by the
 * network methods and read by getUserSharedPreferences, so that flow only reflects what earlier
 * calls have stored.
 */
class LoginRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val authTokenLocalDataSource: AuthTokenLocalDataSource,
    private val homeRemoteDataSource: HomeRemoteDataSource
) : LoginRepository {
    /**
     * Success requires status 201 exactly, so a 200 goes to the error branch even though
     * isSuccessful is true. Because of awaitClose at the end, the flow stays open after its one
     * result until the collector cancels.
     */
    override suspend fun login(loginRequest: LoginRequest) = channelFlow {
        // trySend does not suspend and its result is not checked; Loading is always the first item
        // sent.
        channel.trySend(Result.Loading)
        // The call runs inside the cold channelFlow, so each collection makes a new request;
        // collecting twice logs in twice.
        val response = loginRemoteDataSource.login(loginRequest)
        if (response.isSuccessful && response.code() == 201) {
            // The body arrives as an already decoded value, so fromJsonValue maps that tree onto
            // LoginResponse; lenient lets the adapter accept loosely formed JSON.
            val jsonAdapter = moshi.adapter(LoginResponse::class.java).lenient()
            val data = response.body()?.let {
                // Only JsonDataException is caught, which turns a shape mismatch into null; any
                // other exception reaches the collector.
                try {
                    jsonAdapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            authTokenLocalDataSource.token = data?.token
            // From here on data must be non-null. A missing or unparsable body makes the !! throw
            // NullPointerException after the token write above. The id is stored twice, once as
            // text and once as a number.
            authTokenLocalDataSource.setUserId(data!!.user.id.toString())
            authTokenLocalDataSource.setId(data.user.id)
            authTokenLocalDataSource.setUserFirstName(data.user.firstName)
            authTokenLocalDataSource.setUserLastName(data.user.lastName)
            authTokenLocalDataSource.setUserName(data.user.username)
            authTokenLocalDataSource.setUserEmail(data.user.email)
            authTokenLocalDataSource.setUserVerifyPhoneNumber(data.user.phoneNumberConfirmed)
            authTokenLocalDataSource.setUserVerifyEmail(data.user.emailConfirmed)
            // The relative avatar path from the server becomes an absolute image address by
            // swapping its prefix for the avatar base; a null avatar stays null.
            authTokenLocalDataSource.setUserAvatar(
                data.user.avatarUrl?.replace(
                    "User/AvatarImage?img=",
                    "https://images.example/image/profile/avatar/"
                )
            )
            authTokenLocalDataSource.setUserCredits(data.user.credits)
            authTokenLocalDataSource.setUserPhoneNumber(data.user.phoneNumber)
            // Of the three sign-in flows, only this one stores the phone country code;
            // externalLogin and register do not write it.
            authTokenLocalDataSource.setUserPhoneCountryCode(data.user.phoneCountryCode)
            // Only the User part is emitted; the token stays in the local store and is not passed
            // to the collector.
            channel.trySend(Result.Success(data.user))
        } else {
            // The error message is the HTTP reason phrase, not the error body. Any status other
            // than 201 emits an Error after Loading.
            channel.trySend(Result.Error(Exception(response.message())))
        }
        // The empty block means nothing is released when the collector cancels; it only keeps the
        // flow open.
        awaitClose { }
    }

    override suspend fun externalLogin(externalAuthRequest: ExternalAuthRequest) = channelFlow {
        channel.trySend(Result.Loading)
        val response = loginRemoteDataSource.loginExternal(externalAuthRequest)
        // && binds tighter than ||, so this reads as (isSuccessful and 200) or 201. A 201 takes
        // the success branch on its own, and only 200 and 201 count as success.
        if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
            val jsonAdapter = moshi.adapter(ExternalLoginResponse::class.java).lenient()
            // Every field below is read through ?., so a null data stores nulls and still ends in
            // Success(null) instead of throwing.
            val data = response.body()?.let {
                try {
                    jsonAdapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            authTokenLocalDataSource.token = data?.token
            // Only the numeric id is written here, with no text userId, so any userId stored
            // earlier stays as it was.
            authTokenLocalDataSource.setId(data?.user?.id)
            authTokenLocalDataSource.setUserFirstName(data?.user?.firstName)
            authTokenLocalDataSource.setUserLastName(data?.user?.lastName)
            authTokenLocalDataSource.setUserName(data?.user?.userName)
            authTokenLocalDataSource.setUserEmail(data?.user?.email)
            // The verification flags are written only when present, so an absent flag keeps the
            // stored value. The other fields are overwritten even with null.
            data?.user?.phoneNumberConfirmed?.let { authTokenLocalDataSource.setUserVerifyPhoneNumber(it) }
            data?.user?.emailConfirmed?.let { authTokenLocalDataSource.setUserVerifyEmail(it) }
            authTokenLocalDataSource.setUserAvatar(
                data?.user?.avatarUrl?.replace(
                    "User/AvatarImage?img=",
                    "https://images.example/image/profile/avatar/"
                )
            )
            authTokenLocalDataSource.setUserCredits(data?.user?.credits)
            authTokenLocalDataSource.setUserPhoneNumber(data?.user?.phoneNumber)
            channel.trySend(Result.Success(data?.user))
        } else {
            // The error body is raw text, so fromJson parses a string here. A null error body or a
            // failed parse gives Exception(null), whose message is null.
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val data = response.errorBody()?.string()?.let {
                try {
                    // fromJson on a string can also throw an IOException for malformed text, and
                    // this catch does not handle it.
                    jsonAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            // data?.error is the only text passed on; the HTTP status code is not included in the
            // Error.
            channel.trySend(Result.Error(Exception(data?.error)))
        }
        awaitClose { }
    }

    /**
     * Follows login's steps, but most writes tolerate a null data. The !! on the phone number is
     * the one point where a missing body throws, and it runs after the token and other fields are
     * already stored.
     */
    override suspend fun register(registerRequest: RegisterRequest) = channelFlow {
        channel.trySend(Result.Loading)
        val response = loginRemoteDataSource.register(registerRequest)
        if (response.isSuccessful && response.code() == 201) {
            val jsonAdapter = moshi.adapter(LoginResponse::class.java).lenient()
            val data = response.body()?.let {
                try {
                    jsonAdapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            authTokenLocalDataSource.token = data?.token
            // Interpolating a null id stores the text "null", not a null value.
            authTokenLocalDataSource.setUserId("${data?.user?.id}")
            authTokenLocalDataSource.setId(data?.user?.id)
            authTokenLocalDataSource.setUserFirstName(data?.user?.firstName)
            authTokenLocalDataSource.setUserLastName(data?.user?.lastName)
            authTokenLocalDataSource.setUserName(data?.user?.username)
            authTokenLocalDataSource.setUserEmail(data?.user?.email)
            authTokenLocalDataSource.setUserAvatar(
                data?.user?.avatarUrl?.replace(
                    "User/AvatarImage?img=",
                    "https://images.example/image/profile/avatar/"
                )
            )
            data?.user?.phoneNumberConfirmed?.let { authTokenLocalDataSource.setUserVerifyPhoneNumber(it) }
            data?.user?.emailConfirmed?.let { authTokenLocalDataSource.setUserVerifyEmail(it) }
            authTokenLocalDataSource.setUserCredits(data?.user?.credits)
            authTokenLocalDataSource.setUserPhoneNumber(data!!.user.phoneNumber)
            channel.trySend(Result.Success(data?.user))
        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val data = response.errorBody()?.string()?.let {
                try {
                    jsonAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            channel.trySend(Result.Error(Exception(data?.error)))
        }
        awaitClose { }
    }

    /**
     * userid is read once when the function is called, not when the flow is collected. The !!
     * inside the flow throws when collection starts if no id was stored.
     */
    override suspend fun updateProfile(updateProfileRequest: UpdateProfileRequest): Flow<Result<*>> {
        val userid = authTokenLocalDataSource.id_
        return channelFlow {
            channel.trySend(Result.Loading)
            val response = loginRemoteDataSource.updateProfile(userid!!, updateProfileRequest)
            // Only 204 counts as success. The profile is then reloaded through userDetails, whose
            // status is not checked; when its body is null, data is null and every field except
            // the two flags is written as null.
            if (response.isSuccessful && response.code() == 204) {
                val callUserDetails = homeRemoteDataSource.userDetails()
                // userDetails returns a GuestUser shape rather than LoginResponse, so its fields
                // are read directly, with no nested user.
                val jsonAdapter = moshi.adapter(GuestUser::class.java).lenient()
                val data = callUserDetails.body()?.let {
                    try {
                        jsonAdapter.fromJsonValue(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                authTokenLocalDataSource.setUserId("${data?.id}")
                authTokenLocalDataSource.setId(data?.id)
                authTokenLocalDataSource.setUserFirstName(data?.firstName)
                authTokenLocalDataSource.setUserLastName(data?.lastName)
                authTokenLocalDataSource.setUserName(data?.username)
                authTokenLocalDataSource.setUserEmail(data?.email)
                // Here the base is put in front of the whole value instead of replacing a prefix
                // as after login, so the stored address is the base followed by the raw avatarUrl.
                authTokenLocalDataSource.setUserAvatar(
                    data?.avatarUrl?.let { "https://images.example/image/profile/avatar/$it" }
                )
                authTokenLocalDataSource.setUserCredits(data?.credits)
                authTokenLocalDataSource.setUserPhoneNumber(data?.phoneNumber)
                authTokenLocalDataSource.setUserPhoneCountryCode(data?.phoneCountryCode)
                data?.emailConfirmed?.let { authTokenLocalDataSource.setUserVerifyEmail(it) }
                data?.phoneNumberConfirmed?.let { authTokenLocalDataSource.setUserVerifyPhoneNumber(it) }
                // This branch runs only on 204, so the value emitted is always true.
                channel.trySend(Result.Success(response.code() == 204))
            } else {
                val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val data = response.errorBody()?.string()?.let {
                    try {
                        jsonAdapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                channel.trySend(Result.Error(Exception(data?.error)))
            }
            awaitClose { }
        }
    }

    /**
     * Same steps as updateProfile, but there is no awaitClose, so the flow completes right after
     * its second item.
     */
    override suspend fun updateEmail(emailUpdateRequest: EmailUpdateRequest): Flow<Result<*>> {
        val userid = authTokenLocalDataSource.id_
        return channelFlow {
            channel.trySend(Result.Loading)
            val response = loginRemoteDataSource.updateEmail(userid!!, emailUpdateRequest)
            if (response.isSuccessful && response.code() == 204) {
                val callUserDetails = homeRemoteDataSource.userDetails()
                val jsonAdapter = moshi.adapter(GuestUser::class.java).lenient()
                val data = callUserDetails.body()?.let {
                    try {
                        jsonAdapter.fromJsonValue(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                authTokenLocalDataSource.setUserId("${data?.id}")
                authTokenLocalDataSource.setId(data?.id)
                authTokenLocalDataSource.setUserFirstName(data?.firstName)
                authTokenLocalDataSource.setUserLastName(data?.lastName)
                authTokenLocalDataSource.setUserName(data?.username)
                authTokenLocalDataSource.setUserEmail(data?.email)
                authTokenLocalDataSource.setUserAvatar(
                    data?.avatarUrl?.let { "https://images.example/image/profile/avatar/$it" }
                )
                authTokenLocalDataSource.setUserCredits(data?.credits)
                authTokenLocalDataSource.setUserPhoneNumber(data?.phoneNumber)
                authTokenLocalDataSource.setUserPhoneCountryCode(data?.phoneCountryCode)
                data?.emailConfirmed?.let { authTokenLocalDataSource.setUserVerifyEmail(it) }
                data?.phoneNumberConfirmed?.let { authTokenLocalDataSource.setUserVerifyPhoneNumber(it) }
                channel.trySend(Result.Success(true))
            } else {
                val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                val data = response.errorBody()?.string()?.let {
                    try {
                        jsonAdapter.fromJson(it)
                    } catch (e: JsonDataException) {
                        e.printStackTrace()
                        null
                    }
                }
                channel.trySend(Result.Error(Exception(data?.error)))
            }
        }
    }

    /**
     * Success needs status 201. The body is decoded as a boxed Boolean, so Success may carry null
     * when the body is absent or is not a boolean.
     */
    override suspend fun forgotPassword(email: ForgotPasswordRequest) = channelFlow {
        channel.trySend(Result.Loading)
        val response = loginRemoteDataSource.forgotPassword(email)
        if (response.isSuccessful && response.code() == 201) {
            // javaObjectType selects the nullable java.lang.Boolean box rather than the primitive,
            // which lets a failed decode become null.
            val jsonAdapter = moshi.adapter(Boolean::class.javaObjectType).lenient()
            val data = response.body()?.let {
                try {
                    jsonAdapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            channel.trySend(Result.Success(data))
        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val data = response.errorBody()?.string()?.let {
                try {
                    jsonAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            channel.trySend(Result.Error(Exception(data?.error)))
        }
        awaitClose { }
    }

    /**
     * Same shape as forgotPassword, except that success is status 200 and the email is sent as a
     * plain string.
     */
    override suspend fun emailExists(email: String) = channelFlow {
        channel.trySend(Result.Loading)
        val response = loginRemoteDataSource.emailExists(email)
        if (response.isSuccessful && response.code() == 200) {
            val jsonAdapter = moshi.adapter(Boolean::class.javaObjectType).lenient()
            val data = response.body()?.let {
                try {
                    jsonAdapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            channel.trySend(Result.Success(data))
        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val data = response.errorBody()?.string()?.let {
                try {
                    jsonAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            channel.trySend(Result.Error(Exception(data?.error)))
        }
        awaitClose { }
    }

    /**
     * Emits once all ten flows have produced a value, then again whenever any of them changes.
     * The flowArray order must match the destructuring order below, and the sixth to eighth
     * entries rely on the componentN operators at the end of the class.
     */
    override suspend fun getUserSharedPreferences(): Flow<Result<User>> = combineTransform(
        authTokenLocalDataSource.userId,
        authTokenLocalDataSource.id,
        authTokenLocalDataSource.userFirstName,
        authTokenLocalDataSource.userLastName,
        authTokenLocalDataSource.userEmail,
        authTokenLocalDataSource.userAvatar,
        authTokenLocalDataSource.userCredits,
        authTokenLocalDataSource.userPhoneNumber,
        authTokenLocalDataSource.userVerifyEmail,
        authTokenLocalDataSource.userVerifyPhoneNumber
    ) { flowArray ->
        val (userId, id, firstName, lastName, email, avatarUrl, credits, phoneNumber) = flowArray
        // The ninth and tenth entries are the verification flags. The casts are checked at runtime,
        // and a stored value of another type throws ClassCastException. Arguments are positional,
        // and the nulls fill User fields that are not cached here.
        val userData = User(
            userId as String?,
            id as Int?,
            firstName as String?,
            lastName as String?,
            null,
            email as String?,
            flowArray[8] as Boolean,
            avatarUrl as String?,
            credits as Int?,
            null,
            phoneNumber as String?,
            flowArray[9] as Boolean,
            null,
            null,
            null
        )
        // Each combined update emits one Success. This flow never emits Loading or Error, and a
        // failed cast ends it with that exception.
        emit(Result.Success(userData))
    }

    /**
     * Only 201 counts as success, and the response body is ignored. With no awaitClose, the flow
     * completes after its Success or Error.
     */
    override suspend fun sendOTP(otpRequest: OtpRequest) = channelFlow {
        channel.trySend(Result.Loading)
        val response = loginRemoteDataSource.sendOTP(otpRequest)
        if (response.isSuccessful && response.code() == 201) {
            channel.trySend(Result.Success(true))
        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val data = response.errorBody()?.string()?.let {
                try {
                    jsonAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            channel.trySend(Result.Error(Exception(data?.error)))
        }
    }

    /**
     * Loading is sent first; then the !! throws NullPointerException, before any network call, if
     * the request has no userId.
     */
    override suspend fun verifyOTP(verifyRequest: OtpVerifyRequest) = channelFlow {
        channel.trySend(Result.Loading)
        val response = loginRemoteDataSource.verifyOTP(verifyRequest.userId!!, verifyRequest)
        // On 204 the user is reloaded and cached exactly as in updateProfile, and Success(true) is
        // sent. The flow completes afterwards because it has no awaitClose.
        if (response.isSuccessful && response.code() == 204) {
            val callUserDetails = homeRemoteDataSource.userDetails()
            val jsonAdapter = moshi.adapter(GuestUser::class.java).lenient()
            val data = callUserDetails.body()?.let {
                try {
                    jsonAdapter.fromJsonValue(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            authTokenLocalDataSource.setUserId("${data?.id}")
            authTokenLocalDataSource.setId(data?.id)
            authTokenLocalDataSource.setUserFirstName(data?.firstName)
            authTokenLocalDataSource.setUserLastName(data?.lastName)
            authTokenLocalDataSource.setUserName(data?.username)
            authTokenLocalDataSource.setUserEmail(data?.email)
            authTokenLocalDataSource.setUserAvatar(
                data?.avatarUrl?.let { "https://images.example/image/profile/avatar/$it" }
            )
            authTokenLocalDataSource.setUserCredits(data?.credits)
            authTokenLocalDataSource.setUserPhoneNumber(data?.phoneNumber)
            authTokenLocalDataSource.setUserPhoneCountryCode(data?.phoneCountryCode)
            data?.emailConfirmed?.let { authTokenLocalDataSource.setUserVerifyEmail(it) }
            data?.phoneNumberConfirmed?.let { authTokenLocalDataSource.setUserVerifyPhoneNumber(it) }
            channel.trySend(Result.Success(true))
        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val data = response.errorBody()?.string()?.let {
                try {
                    jsonAdapter.fromJson(it)
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
            }
            channel.trySend(Result.Error(Exception(data?.error)))
        }
    }

    // Destructuring support for arrays beyond the five components the standard library provides
    private operator fun <T> Array<T>.component6(): T = this[5]

    /**
     * Indices are zero-based, so component7 returns element 6, which is the credits value in
     * getUserSharedPreferences.
     */
    private operator fun <T> Array<T>.component7(): T = this[6]

    /**
     * component8 returns element 7, which is the phone number. Destructuring stops here, so the
     * ninth and tenth values are read by index instead.
     */
    private operator fun <T> Array<T>.component8(): T = this[7]
}
