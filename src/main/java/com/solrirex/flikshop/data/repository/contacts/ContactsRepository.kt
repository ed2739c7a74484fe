/*
 * Declares loading the user's contacts and inviting contacts, each returning a flow of untyped
 * Result states.
 */
package com.solrirex.flikshop.data.repository.contacts

import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface ContactsRepository {
    suspend fun fetchContacts(): Flow<Result<*>>
    suspend fun inviteContacts(contacts: List<String>): Flow<Result<*>>
}
