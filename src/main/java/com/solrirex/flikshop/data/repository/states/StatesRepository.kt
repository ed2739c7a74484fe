/*
 * Exposes state lookups and per-state facility lookups as suspend calls returning Flows of Result.
 */
package com.solrirex.flikshop.data.repository.states

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface StatesRepository {
    suspend fun states(): Flow<Result<*>>
    suspend fun facilities(stateId: Int): Flow<Result<*>>
}
