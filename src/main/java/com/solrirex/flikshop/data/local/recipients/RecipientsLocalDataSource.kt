/*
 * Declares recipient storage: an observed Flow of the list, plus a plain insert and a
 * delete-and-insert, both suspending.
 */
package com.solrirex.flikshop.data.local.recipients

import com.solrirex.flikshop.data.model.guestUser.Recipient
import kotlinx.coroutines.flow.Flow

interface RecipientsLocalDataSource {
    fun getRecipients(): Flow<List<Recipient>>

    suspend fun insert(recipients: List<Recipient>)

    suspend fun deleteAndInsert(recipients: List<Recipient>)
}
