/*
 * Saves a return address by passing a SaveReturnAddressRequest to AddressRepository.saveAddress
 * and returning its Flow of Result values; the provider's io dispatcher goes to the FlowUseCase
 * base.
 */
package com.solrirex.flikshop.data.useCase.address

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.repository.address.AddressRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SaveAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<SaveReturnAddressRequest, Any?>(dispatcherProvider.io) {

    override suspend fun execute(parameters: SaveReturnAddressRequest?): Flow<Result<Any?>> {
        // The parameter is nullable here, but !! throws NullPointerException on null before the
        // repository is reached.
        return addressRepository.saveAddress(parameters!!).map {
            // Each Result case is returned as is, so emissions pass through unchanged.
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it
                is Result.Error -> it
            }
        }
    }
}
