/*
 * Sends a profile update request to the login repository and exposes the repository's result flow
 * as Result<Any>, with the FlowUseCase base class running it on the I/O dispatcher.
 */
package com.solrirex.flikshop.data.useCase.accountSetting

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.repository.login.LoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateProfileUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<UpdateProfileRequest?, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: UpdateProfileRequest?): Flow<Result<Any>> =
        loginRepository.updateProfile(parameters!!).map {
            // Each branch returns the emitted value itself. Only the Success branch is cast, so
            // that the mapped flow matches the Result<Any> return type.
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
}
