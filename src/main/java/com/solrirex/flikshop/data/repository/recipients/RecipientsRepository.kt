/*
 * Declares recipient list, save, contact update and delete-by-inmate-id operations, each a suspend
 * call returning a Flow of Result with an open payload type.
 */
package com.solrirex.flikshop.data.repository.recipients

import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface RecipientsRepository {
    suspend fun recipients(): Flow<Result<*>>
    suspend fun saveRecipients(recipient: Recipient): Flow<Result<*>>
    suspend fun updateContact(recipient: Recipient): Flow<Result<*>>
    suspend fun deleteRecipients(inmateId: Int): Flow<Result<*>>
}
