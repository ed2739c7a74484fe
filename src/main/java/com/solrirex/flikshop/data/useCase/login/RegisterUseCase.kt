/*
 * Registers a user by passing on the Result flow from LoginRepository.register with its success
 * payload retyped as Any, as FlowUseCase<RegisterRequest, Any> requires; the io dispatcher is
 * handed up to FlowUseCase.
 */
package com.solrirex.flikshop.data.useCase.login

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.register.RegisterRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RegisterUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<RegisterRequest,Any>(dispatcherProvider.io){

    /**
     * Passing null throws NullPointerException at the !! before register is reached, so callers
     * must always supply a request.
     */
    override suspend fun execute(parameters: RegisterRequest?): Flow<Result<Any>> {
        // Loading and Error emissions pass through unchanged; Success is cast, not rebuilt.
        return loginRepository.register(parameters!!)
            .map { result ->
                when(result){
                    is Result.Loading -> result
                    is Result.Success -> result as Result.Success<Any>
                    is Result.Error -> result
                }
            }
    }

}
