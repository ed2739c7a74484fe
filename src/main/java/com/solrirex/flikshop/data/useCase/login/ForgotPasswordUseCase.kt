/*
 * Forwards a ForgotPasswordRequest to LoginRepository.forgotPassword; the request is neither
 * checked nor changed here.
 */
package com.solrirex.flikshop.data.useCase.login

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.login.ForgotPasswordRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Asks for a password reset mail. Each Result of the repository flow reaches the caller unchanged.
 */
class ForgotPasswordUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<ForgotPasswordRequest, Any>(dispatcherProvider.io) {

    /**
     * Passing null throws NullPointerException at the !!, so no reset is asked for. Generics are
     * erased, so the cast to Flow of Result of Any is unchecked, and it converts nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: ForgotPasswordRequest?): Flow<Result<Any>> =
        loginRepository.forgotPassword(parameters!!) as Flow<Result<Any>>
}
