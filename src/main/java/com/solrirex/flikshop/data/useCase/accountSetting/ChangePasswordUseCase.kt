/*
 * Sends an UpdateProfileRequest to the account settings repository's password change call and
 * relays the resulting flow, re-typed as Result<Any>, through a FlowUseCase built on the
 * provider's IO dispatcher.
 */
package com.solrirex.flikshop.data.useCase.accountSetting

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<UpdateProfileRequest, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: UpdateProfileRequest?): Flow<Result<Any>> {
        // The !! operators throw NullPointerException when the request is null or the repository
        // returns no flow.
        return accountSettingsRepository.changePassword(parameters!!)!!.map {
            // Each emission passes through unchanged; only Success needs a cast to match the
            // declared Result<Any> output.
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
    }
}
