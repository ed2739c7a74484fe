/*
 * Looks up facilities through StatesRepository for a state id, with the provider's io dispatcher
 * given to FlowUseCase.
 */
package com.solrirex.flikshop.data.useCase.common

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.states.StatesRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the facilities of the state whose id is given. Each Result of the repository flow reaches the caller unchanged.
 */
class FacilityUseCase @Inject constructor(
    private val statesRepository: StatesRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Int, Any>(dispatcherProvider.io) {

    /**
     * The id goes to facilities as it is, with no range check here. A null id throws
     * NullPointerException at the !! before the repository is called.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Int?): Flow<Result<Any>> =
        statesRepository.facilities(parameters!!) as Flow<Result<Any>>
}
