/*
 * Relays the repository's subscription options as a flow of Result values, widened to the Any
 * output of FlowUseCase<Unit, Any>, with the io dispatcher given to the base class.
 */
package com.solrirex.flikshop.data.useCase.subscriptionOption

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscriptionOptionUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        // Only the static type changes here: a Success becomes Success<Any>, while Loading and
        // Error are emitted unchanged and in the same order.
        return homeUpdateRepository.getSubscriptionOption().map { it ->
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
    }
}
