/*
 * Declares the contact calls used for recipients: list, save, update and delete, the last two
 * keyed by an id placed in the URL path.
 */
package com.solrirex.flikshop.data.remote.recipients

import com.solrirex.flikshop.data.model.guestUser.Recipient

import retrofit2.Response
import retrofit2.http.Body

interface RecipientsRemoteDataSource {
    suspend fun recipients(): Response<*>
    suspend fun deleteRecipients(inmateId: Int): Response<*>
    suspend fun saveRecipients(@Body recipient: Recipient): Response<*>
    suspend fun updateContact(inmateId: Int, @Body recipient: Recipient): Response<*>
}
