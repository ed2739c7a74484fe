/*
 * Maps state and facility operations onto one StatesDao: states have only an insert, while
 * facilities have a delete-and-insert. getStates returns the DAO Flow from inside a suspend
 * function without awaiting anything, so the suspension adds no work.
 */
package com.solrirex.flikshop.data.local.states

import com.solrirex.flikshop.data.db.StatesDao
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.states.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StatesLocalDataSourceImpl @Inject constructor(
    private val statesDao: StatesDao
) : StatesLocalDataSource {

    override suspend fun getStates(): Flow<List<State>> {
        return statesDao.getStates()
    }

    override suspend fun insert(states: List<State>) {
        statesDao.insertStates(states)
    }

    override fun getFacilities(): Flow<List<Facility>> {
        return statesDao.getFacilities()
    }

    override suspend fun deleteAndInsertFacilities(facilities: List<Facility>) {
        statesDao.deleteAndInsertFacilities(facilities)
    }
}
