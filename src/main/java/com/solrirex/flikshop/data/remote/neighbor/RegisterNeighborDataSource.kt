/*
 * Declares the single suspend call that submits a neighbor registration and returns its untyped
 * Retrofit Response.
 */
package com.solrirex.flikshop.data.remote.neighbor

import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import retrofit2.Response

interface RegisterNeighborDataSource {

    suspend fun registerNeighbor(registerRequest: NeighborRegistration): Response<*>

}
