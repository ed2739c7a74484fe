/*
 * Streams the latest order from the home repository and widens each emitted result to Result<Any>.
 * The superclass is given the provider's default dispatcher, not io.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LatestOrderUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Unit, Any>(dispatcherProvider.default) {

    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        return homeRepository
            .latestOrder()
            .map {
                // Each branch returns the same object, so the mapping changes only the static
                // type, not the values or their order.
                when (it) {
                    is Result.Loading -> it
                    is Result.Success -> it as Result.Success<Any>
                    is Result.Error -> it
                }
            }
    }
}
