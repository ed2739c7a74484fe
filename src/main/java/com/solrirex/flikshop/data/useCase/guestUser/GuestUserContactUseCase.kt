/*
 * Wraps the guest contact lookup from GuestLoginRepository as a flow use case. It takes an
 * AnonymousRequest and re-types each emitted Result as Result<Any>, and it hands the superclass
 * the default dispatcher from the injected provider.
 */
package com.solrirex.flikshop.data.useCase.guestUser

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.anonContact.AnonymousRequest
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GuestUserContactUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<AnonymousRequest, Any>(dispatcherProvider.default) {
    override suspend fun execute(parameters: AnonymousRequest?): Flow<Result<Any>> {
        // A null request throws a NullPointerException here, before the repository is called.
        return guestLoginRepository.getContact(parameters!!)
            .map {
                // Only Success needs the unchecked cast, and erasure keeps it from failing at
                // runtime; Loading and Error pass through unchanged.
                @Suppress("UNCHECKED_CAST")
                when (it) {
                    is Result.Loading -> it
                    is Result.Success -> it as Result.Success<Any>
                    is Result.Error -> it
                }
            }
    }

}
