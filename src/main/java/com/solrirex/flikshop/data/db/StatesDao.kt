/*
 * Caches states and facilities in two separate tables that follow the same pattern: a REPLACE
 * insert, a transactional delete-then-insert that swaps in the full list, a Flow reader that
 * updates on change, and a delete query. Each table is replaced on its own, so no transaction
 * covers both.
 */
package com.solrirex.flikshop.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.states.State
import kotlinx.coroutines.flow.Flow

@Dao
interface StatesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStates(states: List<State>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFacilities(facilities: List<Facility>)

    @Transaction
    suspend fun deleteAndInsertStates(states: List<State>) {
        deleteStates()
        insertStates(states)
    }

    @Transaction
    suspend fun deleteAndInsertFacilities(facilities: List<Facility>) {
        deleteFacilities()
        insertFacilities(facilities)
    }

    @Query("SELECT * FROM State")
    fun getStates(): Flow<List<State>>

    @Query("SELECT * FROM facilities")
    fun getFacilities(): Flow<List<Facility>>

    @Query("DELETE FROM State")
    suspend fun deleteStates()

    @Query("DELETE FROM facilities")
    suspend fun deleteFacilities()

}
