/*
 * Exposes the address kept in shared preferences by the address repository as a flow of Result
 * values, taking no input, with the provider's IO dispatcher handed to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.accountSetting

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.repository.address.AddressRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Unit, Address>(dispatcherProvider.io){
    /**
     * The parameter is never read, so callers may pass null or Unit.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Address>> {
        return addressRepository.getAddressSharedPreferences()
    }
}
