/*
 * Declares Flow-based storage for states and facilities; only getStates is suspending, so getting
 * its Flow needs a coroutine.
 */
package com.solrirex.flikshop.data.local.states

import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.states.State
import kotlinx.coroutines.flow.Flow

interface StatesLocalDataSource {
    suspend fun getStates(): Flow<List<State>>

    suspend fun insert(states: List<State>)

    fun getFacilities(): Flow<List<Facility>>

    suspend fun deleteAndInsertFacilities(facilities: List<Facility>)
}
