/*
 * Updates a recipient through RecipientsRepository.updateContact and passes on its stream of
 * Result values unchanged, typed as a Flow of Result<Any>, with the provider's IO dispatcher given
 * to the FlowUseCase base.
 */
package com.solrirex.flikshop.data.useCase.recipients

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateRecipientUseCase @Inject constructor(
    private val recipientsRepository: RecipientsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Recipient, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Recipient?): Flow<Result<Any>> {
        // The recipient must not be null, since the !! throws first; the when returns every
        // Success, Loading or Error item unchanged, so the cast to Flow<Result<Any>> changes only
        // the static type.
        return recipientsRepository.updateContact(parameters!!)?.map { result ->
            when(result) {
                is Result.Success -> result
                is Result.Loading -> result
                is Result.Error -> result
            }
        } as Flow<Result<Any>>
    }
}
