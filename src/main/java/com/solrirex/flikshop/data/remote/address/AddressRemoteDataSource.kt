/*
 * Declares the address network calls: fetch the address, add one, and save changes to one
 * identified by id, each returning an untyped Response.
 */
package com.solrirex.flikshop.data.remote.address

import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import retrofit2.Response

interface AddressRemoteDataSource {

    suspend fun updateAddress(updateAddress: UpdateAddress): Response<*>

    suspend fun getAddress(): Response<*>

    suspend fun saveAddress(addressId: Int, saveReturnAddressRequest: SaveReturnAddressRequest): Response<*>
}
