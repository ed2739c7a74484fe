/*
 * Sends contact invites by posting the InviteRequest to one fixed absolute invite URL through the
 * injected FlikshopAPI. The Retrofit response comes back unchanged, so the caller must check the
 * status and read the body.
 */
package com.solrirex.flikshop.data.remote.contact

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.invite.InviteRequest
import javax.inject.Inject
import retrofit2.Response

class InviteContactRemoteDataSourceImpl @Inject constructor(
    private val flikshopAPI: FlikshopAPI
): InviteContactRemoteDataSource {
    override suspend fun inviteContact(inviteRequest: InviteRequest): Response<out Any?> {
        return flikshopAPI.inviteContact(
            "https://user-api.cards.example/user/invite",
         inviteRequest
        )
    }
}
