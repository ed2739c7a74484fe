/*
 * Fetches the stored address from AddressRepository with no input (Unit), returns the result
 * untyped as Any?, and passes the provider's io dispatcher to the SuspendUseCase base.
 */
package com.solrirex.flikshop.data.useCase.address

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.address.AddressRepository
import com.solrirex.flikshop.data.useCase.SuspendUseCase
import javax.inject.Inject

class GetAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : SuspendUseCase<Unit, Any?>(dispatcherProvider.io) {

    override suspend fun execute(parameters: Unit): Any? {
        return addressRepository.getAddress()
    }
}
