/*
 * Implements the address calls by giving FlikshopAPI full URLs on the user service, with the
 * address id added only when saving.
 */
package com.solrirex.flikshop.data.remote.address

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import javax.inject.Inject
import retrofit2.Response

class AddressRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI) :
    AddressRemoteDataSource {
    /**
     * Uses the same /user/address URL as updateAddress, which calls a different API method.
     */
    override suspend fun getAddress(): Response<*> = flikshopAPI.returnAddress("https://user-api.service.example/user/address")

    override suspend fun saveAddress(addressId: Int, saveReturnAddressRequest: SaveReturnAddressRequest): Response<*> {
        // The id is appended to the path, so addressId 7 gives /user/address/7.
        return flikshopAPI.saveAddress("https://user-api.service.example/user/address/$addressId",saveReturnAddressRequest)
    }

    override suspend fun updateAddress(updateAddress: UpdateAddress): Response<*> {
        // Although named updateAddress, this calls FlikshopAPI.addAddress.
        return flikshopAPI.addAddress("https://user-api.service.example/user/address",updateAddress)
    }

}
