/*
 * Fetches contacts from the repository and returns that flow wrapped in ContactsFlow; the
 * provider's default dispatcher is passed to FlowUseCase.
 */
package com.solrirex.flikshop.data.useCase.inviteContacts

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ContactsUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Unit, Any>(dispatcherProvider.default) {
    override suspend fun execute(
        parameters: Unit?
    ): Flow<Result<Any>> {
        val loginFlow = contactsRepository.fetchContacts()
        // The cast changes only the static type; because generics are erased, the elements are not
        // checked here.
        return ContactsFlow(loginFlow as Flow<Result<Any>>)
    }
}
