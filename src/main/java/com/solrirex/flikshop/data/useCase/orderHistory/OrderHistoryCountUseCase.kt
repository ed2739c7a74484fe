/*
 * Exposes the repository's order-history count as a flow use case that takes no input, passing the
 * IO dispatcher to the FlowUseCase base and re-emitting each repository result as Result<Any>.
 */
package com.solrirex.flikshop.data.useCase.orderHistory

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderHistoryCountUseCase@Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,

)  : FlowUseCase<Unit, Any>(dispatcherProvider.io) {
    /**
     * parameters is ignored; the when only widens the type, so Loading and Error pass through as
     * they are and Success is cast to Success<Any>.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeUpdateRepository.orderHistoryCount()!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
