/*
 * Declares suspending address operations: one fetch returning a single Result, and a read, save
 * and update that each return a Flow of Results.
 */
package com.solrirex.flikshop.data.repository.address

import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface AddressRepository {
    /**
     * The star projection leaves the payload type open, so callers cannot use a typed payload
     * without checking it first.
     */
    suspend fun getAddress(): Result<*>

    suspend fun getAddressSharedPreferences(): Flow<Result<Address>>

    suspend fun saveAddress(saveReturnAddressRequest: SaveReturnAddressRequest): Flow<Result<*>>

    suspend fun updateAddress(updateAddress: UpdateAddress): Flow<Result<*>>
}
