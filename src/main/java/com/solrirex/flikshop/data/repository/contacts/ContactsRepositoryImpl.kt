/*
 * Implements the contacts contract with callback-style flows: each call emits Loading, then a
 * single Success or Error, then suspends in awaitClose until the collector cancels. Contacts are
 * read from a local data source, and invitations go to a remote one, whose failed responses have
 * their error body parsed with Moshi.
 */
package com.solrirex.flikshop.data.repository.contacts

import com.solrirex.flikshop.data.local.ContactsDataSource
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.invite.InviteRequest
import com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ContactsRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val contactsDataSource: ContactsDataSource,
    private val inviteContactRemoteDataSource: InviteContactRemoteDataSource,
):ContactsRepository {
    override suspend fun fetchContacts(): Flow<Result<*>> {
        return channelFlow {
            trySend(Result.Loading)
            // The local source is queried twice, once to test for emptiness and once for the
            // payload, and an empty contact list is reported as an Error rather than an empty
            // Success.
            if (contactsDataSource.fetchContacts().toList().isNotEmpty()){
                trySend(Result.Success(contactsDataSource.fetchContacts()))
            }else{
                trySend(Result.Error(Exception("Failed to Fetch Your Contacts")))
            }
            // The empty awaitClose keeps the channel open, so this flow never completes on its own
            // and the collector must cancel it.
            awaitClose { }
        }
    }

    override suspend fun inviteContacts(contacts: List<String>): Flow<Result<*>> {
        return channelFlow {
            trySend(Result.Loading)
            val response = inviteContactRemoteDataSource.inviteContact(InviteRequest(contacts.toMutableList()))
            // Only 201 counts as success; any other status sends an Error.
            if (response.isSuccessful && response.code() == 201){
                trySend(Result.Success(true))
            }else{
                val errorAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                // If there is no error body, or the JSON does not fit the error model,
                // responseError stays null and the Error carries an Exception with a null message.
                val responseError = response.errorBody()?.string()?.let {
                    try {
                        errorAdapter.fromJson(it)
                    }catch (e: JsonDataException){
                        e.printStackTrace(); null
                    }
                }
                trySend(Result.Error(Exception(responseError?.error)))
            }
            awaitClose { }
        }
    }
}
