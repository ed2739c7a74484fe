/*
 * Declares the suspend network calls for signing in, registering, password recovery, email checks,
 * one-time codes and profile edits. Each returns a Retrofit Response with an unspecified body
 * type, so callers must check the status and cast the body themselves.
 */
package com.solrirex.flikshop.data.remote.login

import com.solrirex.flikshop.data.model.externalLogin.ExternalAuthRequest
import com.solrirex.flikshop.data.model.login.ForgotPasswordRequest
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.data.model.register.RegisterRequest
import retrofit2.Response

interface LoginRemoteDataSource {

    suspend fun login(loginRequest: LoginRequest): Response<*>

    suspend fun register(registerRequest: RegisterRequest): Response<*>

    suspend fun forgotPassword(email: ForgotPasswordRequest): Response<*>

    suspend fun emailExists(email: String): Response<*>

    suspend fun sendOTP(otpRequest: OtpRequest): Response<*>

    /**
     * userId is passed apart from the request body, so callers must supply it alongside the code
     * being verified.
     */
    suspend fun verifyOTP(userId: Int, request: OtpVerifyRequest): Response<*>

    suspend fun loginExternal(externalAuthRequest: ExternalAuthRequest): Response<*>

    suspend fun updateProfile(userId: Int, updateProfileRequest: UpdateProfileRequest): Response<*>

    suspend fun updateEmail(userId: Int, emailUpdateRequest: EmailUpdateRequest): Response<*>
}
