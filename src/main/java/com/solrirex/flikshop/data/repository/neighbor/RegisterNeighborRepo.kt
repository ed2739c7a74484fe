/*
 * Declares neighbor registration, which returns a Flow of Result whose payload type is left open.
 */
package com.solrirex.flikshop.data.repository.neighbor

import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface RegisterNeighborRepo {

    suspend fun  registerNeighbor(registerRequest: NeighborRegistration): Flow<Result<*>>
}
