/*
 * Wraps the repository's inbox notification stream as a use case, widening each result to Any so
 * callers get loading, success and error states without the payload type.
 */
package com.solrirex.flikshop.data.useCase.inbox

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InboxUseCase @Inject constructor(
    private val homeUpdateRepository: HomeUpdateRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * Loading and Error pass through unchanged; Success is only cast, which changes its static
     * type and not the value.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> =
        homeUpdateRepository.getInboxNotification().map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
}
