/*
 * Reads GuestLoginRepository.getContactList with no input, as a FlowUseCase built on the
 * provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.moe

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the guest's contact list. Each Result of the repository flow reaches the caller unchanged.
 */
class ContactListUseCase @Inject constructor(
    private val guestLoginRepository: GuestLoginRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The parameter is never read, so null is accepted. The suppressed warning is for the erased
     * cast, which checks no element of what is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        guestLoginRepository.getContactList() as Flow<Result<Any>>
}
