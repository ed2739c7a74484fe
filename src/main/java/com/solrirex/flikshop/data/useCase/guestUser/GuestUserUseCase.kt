/*
 * Runs the guest login through GuestLoginRepository as a flow use case that takes no input and
 * re-types each Success result to Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.guestUser

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Unlike the contact and credit use cases, this one gives the superclass the io dispatcher.
 */
class GuestUserUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider

) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        // The Unit parameter is never read, so a null argument is accepted here.
        return guestLoginRepository.guestLogin()
            .map {
                @Suppress("UNCHECKED_CAST")
                when (it) {
                    is Result.Loading -> it
                    is Result.Success -> it as Result.Success<Any>
                    is Result.Error -> it
                }
            }
    }
}
