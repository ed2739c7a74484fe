/*
 * Passes an OtpVerifyRequest to LoginRepository.verifyOTP and hands FlowUseCase the provider's io
 * dispatcher; the code is not checked locally.
 */
package com.solrirex.flikshop.data.useCase.login

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Checks a one-time code. Each Result of the repository flow reaches the caller unchanged.
 */
class VerifyOtpUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<OtpVerifyRequest, Any>(dispatcherProvider.io) {

    /**
     * A null request throws NullPointerException at the !! before the repository is asked. Erasure
     * leaves the cast unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: OtpVerifyRequest?): Flow<Result<Any>> =
        loginRepository.verifyOTP(parameters!!) as Flow<Result<Any>>
}
