/*
 * Registers a neighbor through RegisterNeighborRepo as a FlowUseCase run on the io dispatcher,
 * passing on each Result the repository flow emits.
 */
package com.solrirex.flikshop.data.useCase.neighbor

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepo
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RegisterNeighborUseCase @Inject constructor(
    private val loginRepository: RegisterNeighborRepo,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<NeighborRegistration, Any>(
    dispatcher = dispatcherProvider.io
) {
    /**
     * Both the request and the repository's flow must be non-null, since a null in either throws
     * NullPointerException here.
     */
    override suspend fun execute(parameters: NeighborRegistration?): Flow<Result<Any>> =loginRepository.registerNeighbor(parameters!!)!!
        .map {
            // Error and Loading pass as they are, and Success is cast so the stream is typed
            // Result<Any>.
            when (it) {
                is Result.Error -> it
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
            }
        }
}
