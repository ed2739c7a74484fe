/*
 * Asks the home-update repository to delete the order described by an OrderDetailRequestModel and
 * passes on the resulting flow of Result values, retyped as Any, with the IO dispatcher given to
 * the FlowUseCase base.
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

class DeleteOrderUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<OrderDetailRequestModel, Any>(dispatcherProvider.io) {
    /**
     * A null request throws at the !! before the repository is called, so callers must pass one.
     */
    override suspend fun execute(parameters: OrderDetailRequestModel?): Flow<Result<Any>> =
        homeUpdateRepository.deleteOrder(parameters!!).map {
            // Loading and Error pass through untouched; Success is only cast to fit Result<Any>,
            // and its data is not changed.
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
}
