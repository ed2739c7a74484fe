/*
 * Sends an OTP by giving the request to LoginRepository.sendOTP and returning its Result flow with
 * the success payload typed as Any, to fit FlowUseCase<OtpRequest, Any>; the io dispatcher goes to
 * FlowUseCase.
 */
package com.solrirex.flikshop.data.useCase.login

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SendOtpUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<OtpRequest,Any>(dispatcherProvider.io){

    /**
     * The request must be non-null; null fails with NullPointerException before sendOTP runs.
     */
    override suspend fun execute(parameters: OtpRequest?): Flow<Result<Any>> {
        // Each emission keeps its Result case, and only Success gets an unchecked cast to
        // Result.Success<Any>.
        return loginRepository.sendOTP(parameters!!)
            .map { result ->
                when(result){
                    is Result.Loading -> result
                    is Result.Success -> result as Result.Success<Any>
                    is Result.Error -> result
                }
            }
    }

}
