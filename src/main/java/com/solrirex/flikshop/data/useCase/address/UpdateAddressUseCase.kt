/*
 * Updates an address by passing an UpdateAddress to AddressRepository.updateAddress and returning
 * its Flow of Result values; the provider's io dispatcher goes to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.address

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.data.repository.address.AddressRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,

    ) : FlowUseCase<UpdateAddress, Any?>(dispatcherProvider.io) {

    override suspend fun execute(parameters: UpdateAddress?): Flow<Result<Any?>> {
        // A null parameter makes !! throw NullPointerException before updateAddress runs.
        return addressRepository.updateAddress(parameters!!).map {
            when (it) {
                is Result.Loading -> it
                is Result.Success -> {
                    // Success, like Loading and Error, is returned unchanged, so every emission
                    // passes through as the repository produced it.
                    it
                }

                is Result.Error -> it
            }
        }
    }
}
