/*
 * Fetches guest credits for a String argument through GuestLoginRepository and exposes the
 * resulting flow with each Success re-typed to Result<Any>, handing the default dispatcher to the
 * superclass.
 */
package com.solrirex.flikshop.data.useCase.guestUser

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GuestUserCreditUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<String, Any>(dispatcherProvider.default) {
    override suspend fun execute(parameters: String?): Flow<Result<Any>> {
        // The string is required, so passing null throws a NullPointerException instead of calling
        // getCredits.
        return guestLoginRepository.getCredits(parameters!!)
            .map {
                // Loading and Error are emitted as received; the erased cast on Success only
                // widens its type.
                @Suppress("UNCHECKED_CAST")
                when (it) {
                    is Result.Loading -> it
                    is Result.Success -> it as Result.Success<Any>
                    is Result.Error -> it
                }
            }
    }

}
