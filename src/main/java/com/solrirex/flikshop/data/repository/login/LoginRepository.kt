/*
 * Declares the account operations: sign-in, external sign-in, registration with a one-time code
 * sent and then verified, password reset, an email check, profile and email updates, and reading
 * the user. Each one is a suspend function that returns a Flow of Result, so callers collect
 * status updates rather than one value.
 */
package com.solrirex.flikshop.data.repository.login

import com.solrirex.flikshop.data.model.externalLogin.ExternalAuthRequest
import com.solrirex.flikshop.data.model.login.ForgotPasswordRequest
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.data.model.register.RegisterRequest
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    suspend fun  login(loginRequest: LoginRequest): Flow<Result<*>>
    suspend fun  forgotPassword(email: ForgotPasswordRequest): Flow<Result<*>>
    suspend fun externalLogin(externalAuthRequest: ExternalAuthRequest): Flow<Result<*>>
    suspend fun register(registerRequest: RegisterRequest): Flow<Result<*>>
    suspend fun sendOTP(otpRequest: OtpRequest): Flow<Result<*>>
    suspend fun verifyOTP(verifyRequest: OtpVerifyRequest): Flow<Result<*>>
    suspend fun emailExists(email: String): Flow<Result<*>>
    /**
     * Only this method fixes the Result payload type, to User. The others use a star projection,
     * so callers must cast whatever a Success holds.
     */
    suspend fun getUserSharedPreferences(): Flow<Result<User>>
    suspend fun  updateProfile(updateProfileRequest: UpdateProfileRequest): Flow<Result<*>>
    suspend fun  updateEmail(emailUpdateRequest: EmailUpdateRequest): Flow<Result<*>>
}
