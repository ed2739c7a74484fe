/*
 * Wraps the repository's order-detail request as a flow use case: a request model goes in, and
 * each Loading, Success or Error result the repository emits comes out unchanged but typed as
 * Result<Any>, with the IO dispatcher handed to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.orderHistory

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderDetailsUseCase@Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,

    )  : FlowUseCase<OrderDetailRequestModel, Any>(dispatcherProvider.io) {
    /**
     * A null parameters value, or a null flow from orderDetail, throws NullPointerException at the
     * !! before any flow is returned, so callers must always pass a request model.
     */
    override suspend fun execute(parameters: OrderDetailRequestModel?): Flow<Result<Any>> =
        homeUpdateRepository.orderDetail(parameters!!)!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
