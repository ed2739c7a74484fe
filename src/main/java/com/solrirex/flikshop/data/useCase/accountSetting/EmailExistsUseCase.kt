/*
 * Asks the login repository whether an email string exists and relays its flow of Result values,
 * widened to Result<Any>, through a FlowUseCase built on the provider's IO dispatcher.
 */
package com.solrirex.flikshop.data.useCase.accountSetting

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class EmailExistsUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<String, Any>(dispatcherProvider.io){
    override suspend fun execute(parameters: String?): Flow<Result<Any>> {
        // A null email or a null flow from emailExists throws NullPointerException at the !!
        // operators.
        return loginRepository.emailExists(parameters!!)!!.map {
            when(it){
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
    }
}
