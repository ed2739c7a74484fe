/*
 * Runs a login by returning the Result flow from LoginRepository.login with the success payload
 * typed as Any, to match FlowUseCase<LoginRequest, Any>; the io dispatcher is passed to the
 * FlowUseCase constructor.
 */
package com.solrirex.flikshop.data.useCase.login

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<LoginRequest, Any>(dispatcherProvider.io) {

    /**
     * A null request throws NullPointerException here, before the repository is called.
     */
    override suspend fun execute(parameters: LoginRequest?): Flow<Result<Any>> {
        // The Success cast only changes the static type, because generics are erased at run time,
        // so the payload is neither copied nor converted.
        return loginRepository.login(parameters!!)
            .map { result ->
                when (result) {
                    is Result.Loading -> result
                    is Result.Success -> result as Result.Success<Any>
                    is Result.Error -> result
                }
            }
    }
}
