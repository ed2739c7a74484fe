/*
 * Sends a SubscriptionRequest through the repository and relays each Result it emits, re-typed to
 * Any; unlike the count and option use cases, this one passes the default dispatcher to
 * FlowUseCase instead of io.
 */
package com.solrirex.flikshop.data.useCase.subscriptionOption

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionRequest
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscriptionUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : FlowUseCase<SubscriptionRequest, Any>(dispatcherProvider.default) {


    override suspend fun execute(parameters: SubscriptionRequest?): Flow<Result<Any>> {
        // A null request throws NullPointerException at the !! before the repository is called;
        // after that, Success is cast to Success<Any> and Loading and Error pass through.
        return homeUpdateRepository.subscriptionRequest(parameters!!).map { it ->
            when (it) {
                is Result.Loading -> it
                is Result.Success -> it as Result.Success<Any>
                is Result.Error -> it
            }
        }
    }
}
