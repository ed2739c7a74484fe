/*
 * Declares the guest-flow remote calls that GuestLoginDataSourceImpl carries out. Every method
 * suspends and yields a Retrofit Response with an open body type, so each caller decides how to
 * read the body. In the implementation, the String arguments become URL path segments.
 */
package com.solrirex.flikshop.data.remote.guestUser

import com.solrirex.flikshop.data.model.anonContact.Anonymous
import com.solrirex.flikshop.data.model.guestUser.JoinTeamEventRequest
import com.solrirex.flikshop.data.model.moe.OrderPostcardRequest
import com.solrirex.flikshop.data.model.moe.SendPostcardRequest
import retrofit2.Response

interface GuestLoginRemoteDataSource {

    suspend fun guestLogin(): Response<out Any?>

    suspend fun getCredits(creditTotal: String): Response<out Any?>

    /**
     * postcards becomes a path segment and anonymous becomes the body; neither parameter is
     * nullable.
     */
    suspend fun getContact(
        postcards: String,
        anonymous: Anonymous
    ): Response<out Any?>

    suspend fun joinTeamEvent(
        joinTeamEventRequest: JoinTeamEventRequest
    ): Response<out Any?>

    suspend fun getPossibleRecipients(
        params: String
    ): Response<out Any?>
    suspend fun getContactList(
    ): Response<out Any?>

    suspend fun sendPostCardTeamEvent(
        sendPostcardRequest: SendPostcardRequest
    ): Response<out Any?>
    suspend fun orderPostcard(
        orderPostcardRequest: OrderPostcardRequest
    ): Response<out Any?>
}
