/*
 * Streams recipients from the repository as a Flow of Result<Any>, passing each Loading, Success
 * or Error through unchanged and resubscribing after IOException failures, with the FlowUseCase
 * base given the IO dispatcher.
 */
package com.solrirex.flikshop.data.useCase.recipients

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

class GetRecipientsUseCase @Inject constructor(
    private val recipientsRepository: RecipientsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.io) {

    /**
     * The Unit parameter is ignored because the repository call takes no arguments.
     */
    override suspend fun execute(parameters: Unit?): Flow<Result<Any>> {
        return recipientsRepository.recipients()?.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result
                is Result.Error -> result
            }
        }?.retryWhen { cause, attempt ->
            // Retry up to three times on I/O errors, waiting 1.5 s before each attempt
            if (cause is IOException && attempt < 3L) {
                // The attempt count starts at zero, so attempts 0, 1 and 2 retry, while a fourth
                // failure or any non-IO error reaches the collector.
                delay(1500L)
                true
            } else {
                false
            }
        } as Flow<Result<Any>>
    }
}
