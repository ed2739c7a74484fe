/*
 * Sends a list of contacts to the repository's invite call and returns its result flow wrapped in
 * InviteContactsFlow.
 */
package com.solrirex.flikshop.data.useCase.inviteContacts

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InviteContactsUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<List<String>?, Any>(dispatcherProvider.default) {

    override suspend fun execute(
        parameters: List<String>?
    ): Flow<Result<Any>> {
        // Parameters must be non-null: a null list throws NullPointerException here, before the
        // repository is called.
        val loginFlow = contactsRepository.inviteContacts(parameters!!)
        return InviteContactsFlow(loginFlow as Flow<Result<Any>>)
    }
}
