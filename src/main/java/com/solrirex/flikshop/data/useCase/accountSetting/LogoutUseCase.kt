/*
 * Calls the account settings repository's logout with an Int argument and relays its flow of
 * Result values as Result<Any>, with the provider's IO dispatcher given to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.accountSetting

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Int, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Int?): Flow<Result<Any>> {
        // A null flow from logout stays null through the safe call, and the non-null cast at the
        // end then throws.
        return accountSettingsRepository.logout(parameters!!)?.map {
            // Success is returned uncast here; the whole mapped flow is cast instead.
            when(it){
                is Result.Loading -> it
                is Result.Success -> it
                is Result.Error -> it
            }
        } as Flow<Result<Any>>
    }
}
