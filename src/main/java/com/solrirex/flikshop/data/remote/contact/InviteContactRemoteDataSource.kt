/*
 * Declares the coroutine contract for inviting a contact, which yields the raw Retrofit response
 * with an untyped body.
 */
package com.solrirex.flikshop.data.remote.contact

import com.solrirex.flikshop.data.model.invite.InviteRequest
import retrofit2.Response

interface InviteContactRemoteDataSource {

    suspend fun inviteContact(
        inviteRequest: InviteRequest
    ): Response<out Any?>
}
