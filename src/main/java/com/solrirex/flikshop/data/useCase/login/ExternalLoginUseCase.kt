/*
 * Passes an ExternalAuthRequest to LoginRepository.externalLogin and gives FlowUseCase the
 * provider's io dispatcher; this class stores no token or session.
 */
package com.solrirex.flikshop.data.useCase.login

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.externalLogin.ExternalAuthRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Signs in with an external account. Each Result of the repository flow reaches the caller unchanged.
 */
class ExternalLoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<ExternalAuthRequest, Any>(dispatcherProvider.io) {

    /**
     * A null request throws NullPointerException at the !! and no sign-in is attempted. The
     * unchecked cast only changes the flow's static type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: ExternalAuthRequest?): Flow<Result<Any>> =
        loginRepository.externalLogin(parameters!!) as Flow<Result<Any>>
}
