/*
 * Sends a neighbor registration to FlikshopAPI at a fixed contact registration request endpoint
 * and returns that call's response unchanged; the injected API client is its only state.
 */
package com.solrirex.flikshop.data.remote.neighbor

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import javax.inject.Inject

class RegisterNeighborSourceImpl @Inject constructor(
    private val flikshopAPI: FlikshopAPI
) : RegisterNeighborDataSource {

    override suspend fun registerNeighbor(registerRequest: NeighborRegistration) =
        flikshopAPI.registerNeighbor("https://user-api.app.example/user/contact/registration/request", registerRequest)
}
