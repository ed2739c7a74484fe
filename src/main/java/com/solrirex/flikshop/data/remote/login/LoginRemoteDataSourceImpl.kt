/*
 * Implements the login data source by handing each request to FlikshopAPI with a full endpoint
 * address as the first argument, built here per call. Sign-in calls go to one host, while user,
 * profile, password and one-time-code calls go to another. Each method returns whatever the
 * matching FlikshopAPI call returns and adds no error handling of its own, so failures reach the
 * caller unchanged.
 */
package com.solrirex.flikshop.data.remote.login

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.externalLogin.ExternalAuthRequest
import com.solrirex.flikshop.data.model.login.ForgotPasswordRequest
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.data.model.register.RegisterRequest
import javax.inject.Inject

class LoginRemoteDataSourceImpl @Inject constructor(
    private val flikshopAPI: FlikshopAPI
) : LoginRemoteDataSource {

    override suspend fun login(loginRequest: LoginRequest) =
        flikshopAPI.login("https://auth-api.app.example/auth/login", loginRequest)

    override suspend fun register(registerRequest: RegisterRequest) =
        flikshopAPI.register("https://user-api.app.example/user", registerRequest)

    override suspend fun loginExternal(externalAuthRequest: ExternalAuthRequest) =
        flikshopAPI.loginExternal("https://auth-api.app.example/auth/external/login", externalAuthRequest)

    /**
     * Profile updates go through updateAvatars, with the user id appended as the last path
     * segment; updateEmail below targets that same path.
     */
    override suspend fun updateProfile(userId: Int, updateProfileRequest: UpdateProfileRequest) =
        flikshopAPI.updateAvatars("https://user-api.app.example/user" + "/${userId}", updateProfileRequest)

    override suspend fun updateEmail(userId: Int, emailUpdateRequest: EmailUpdateRequest) =
        flikshopAPI.updateEmail("https://user-api.app.example/user" + "/${userId}", emailUpdateRequest)

    override suspend fun forgotPassword(email: ForgotPasswordRequest) =
        flikshopAPI.forgotPassword("https://user-api.app.example/user" + "/password/forgot", email)

    /**
     * The email is joined to the path as given, so its text becomes the final path segment.
     */
    override suspend fun emailExists(email: String) =
        flikshopAPI.emailExists("https://user-api.app.example/user/exists" + "/${email}")

    override suspend fun sendOTP(otpRequest: OtpRequest) =
        flikshopAPI.sendOTP("https://user-api.app.example/user" + "/one-time-code", otpRequest)

    /**
     * The user id becomes the last segment, so userId 42 gives a path ending in
     * /one-time-code/verify/42.
     */
    override suspend fun verifyOTP(userId: Int, request: OtpVerifyRequest) =
        flikshopAPI.verifyOTP("https://user-api.app.example/user" + "/one-time-code" + "/verify" + "/" + userId, request)

}
