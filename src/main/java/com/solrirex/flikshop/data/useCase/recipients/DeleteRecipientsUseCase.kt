/*
 * Deletes recipients through the repository for an Int parameter and passes on each Result it
 * emits as a Flow of Result<Any>, with the FlowUseCase base given the IO dispatcher.
 */
package com.solrirex.flikshop.data.useCase.recipients

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeleteRecipientsUseCase @Inject constructor(
    private val recipientsRepository: RecipientsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Int, Any>(dispatcherProvider.io) {

    override suspend fun execute(parameters: Int?): Flow<Result<Any>> {
        // The parameter must be non-null, and every Result case is returned unchanged, so the map
        // only widens the element type.
        return recipientsRepository.deleteRecipients(parameters!!)?.map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result
                is Result.Error -> result
            }
        } as Flow<Result<Any>>
    }
}
