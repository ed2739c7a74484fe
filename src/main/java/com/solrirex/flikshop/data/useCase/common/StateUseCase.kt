/*
 * Fetches the list of states from StatesRepository without any input, building on FlowUseCase with
 * the provider's io dispatcher.
 */
package com.solrirex.flikshop.data.useCase.common

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.states.StatesRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the list of states. Each Result of the repository flow reaches the caller unchanged.
 */
class StateUseCase @Inject constructor(
    private val statesRepository: StatesRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The parameter is never read. Because type arguments are erased, the cast cannot fail on the
     * element type, and it changes nothing in the flow.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        statesRepository.states() as Flow<Result<Any>>
}
