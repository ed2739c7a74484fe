/*
 * Fetches states and per-state facilities from fixed absolute location-service URLs via the API
 * client, returning the raw responses.
 */
package com.solrirex.flikshop.data.remote.states

import com.solrirex.flikshop.data.api.FlikshopAPI

import javax.inject.Inject

import retrofit2.Response

class StatesRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI): StatesRemoteDataSource {
    override suspend fun getStates(): Response<*> {
        return flikshopAPI.getAllStates("https://location-api.shop-service.example/location/state")
    }

    override suspend fun getFacilities(stateId: Int): Response<*> {
        // The state id is the final path segment, so stateId 5 requests a URL ending in
        // /location/state/5.
        return flikshopAPI.getAllFacilities("https://location-api.shop-service.example/location/state/$stateId")
    }
}
