/*
 * Asks the home repository to notify about the latest order for a given string and passes on its
 * Result flow retyped as Any, using the default dispatcher rather than IO for the FlowUseCase
 * base.
 */
package com.solrirex.flikshop.data.useCase.orderHistory

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotifyUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<String, Any>(dispatcherProvider.default) {
    /**
     * A null string throws at the !! before notifyLatestOrder runs.
     */
    override suspend fun execute(parameters: String?): Flow<Result<Any>> =
        homeRepository.notifyLatestOrder(parameters!!).map {
            // As in DeleteOrderUseCase, only Success is recast; Loading and Error are emitted
            // unchanged.
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
}
