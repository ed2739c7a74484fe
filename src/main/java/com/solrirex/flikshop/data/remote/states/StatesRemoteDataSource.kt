/*
 * Declares lookups for the state list and for the facilities of one state.
 */
package com.solrirex.flikshop.data.remote.states

import retrofit2.Response

interface StatesRemoteDataSource {
    suspend fun getStates(): Response<*>
    suspend fun getFacilities(stateId: Int): Response<*>
}
