/*
 * Maps each recipient operation onto one API client call at a fixed absolute user-service contact
 * URL. List and save share the collection URL, while update and delete append the id. Responses
 * are returned unparsed.
 */
package com.solrirex.flikshop.data.remote.recipients

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.guestUser.Recipient

import javax.inject.Inject

import retrofit2.Response

class RecipientsRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI):
    RecipientsRemoteDataSource {
    override suspend fun recipients(): Response<*> {
        return flikshopAPI.recipients("https://user-api.shop-service.example/user/contact")
    }

    override suspend fun deleteRecipients(inmateId: Int): Response<*> {
        // The inmateId value becomes the last path segment, so 7 yields a URL ending in
        // /user/contact/7.
        return flikshopAPI.deleteRecipients("https://user-api.shop-service.example/user/contact/${inmateId}")
    }

    override suspend fun saveRecipients(recipient: Recipient): Response<*> {
        return flikshopAPI.saveRecipients("https://user-api.shop-service.example/user/contact", recipient)
    }

    override suspend fun updateContact(inmateId: Int, recipient: Recipient): Response<*> {
        return flikshopAPI.updateContact("https://user-api.shop-service.example/user/contact/${inmateId}", recipient)
    }
}
