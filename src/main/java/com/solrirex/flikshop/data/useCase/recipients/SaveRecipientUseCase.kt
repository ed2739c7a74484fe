/*
 * Saves a recipient through RecipientsRepository.saveRecipients and passes on the repository's
 * stream of Result values unchanged, typed as a Flow of Result<Any>; the IO dispatcher from the
 * provider goes to the FlowUseCase base.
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

class SaveRecipientUseCase @Inject constructor(
    private val recipientsRepository: RecipientsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
): FlowUseCase<Recipient, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Recipient?): Flow<Result<Any>> {
        // A null parameter throws at the !! before the repository is called; each Error, Loading
        // or Success item is returned as it is, and the cast only widens the flow's declared
        // element type.
        return recipientsRepository.saveRecipients(parameters!!)?.map { result ->
            when(result) {
                is Result.Error -> result
                is Result.Loading -> result
                is Result.Success -> result
            }
        } as Flow<Result<Any>>
    }
}
