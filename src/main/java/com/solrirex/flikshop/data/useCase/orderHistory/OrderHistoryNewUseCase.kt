/*
 * Runs the repository's orderHistoryNew call for an Int argument as a flow use case, mapping each
 * emitted Loading, Success or Error to Result<Any> without changing its contents.
 */
package com.solrirex.flikshop.data.useCase.orderHistory

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderHistoryNewUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,

)  : FlowUseCase<Int, Any>(dispatcherProvider.io) {
    /**
     * The Int must be non-null: parameters!! throws NullPointerException on null, as does a null
     * flow from the repository, before anything is collected.
     */
    override suspend fun execute(parameters: Int?): Flow<Result<Any>> =
        homeUpdateRepository.orderHistoryNew(parameters!!)!!.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
