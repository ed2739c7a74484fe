/*
 * Serves the guest and anonymous-user flows: creating a guest account, looking up credits,
 * anonymous contact and reach queries, access-code login for team events, and sending and ordering
 * postcards. Each method builds one absolute URL, sometimes by adding a caller's string to the
 * end, and passes it to FlikshopAPI with any request body. The URLs are spread over several hosts,
 * so no single base URL controls them. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.solrirex.flikshop.data.remote.guestUser

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.anonContact.Anonymous
import com.solrirex.flikshop.data.model.guestUser.JoinTeamEventRequest
import com.solrirex.flikshop.data.model.moe.OrderPostcardRequest
import com.solrirex.flikshop.data.model.moe.SendPostcardRequest
import javax.inject.Inject
import retrofit2.Response

class GuestLoginDataSourceImpl @Inject constructor(
    private val flikshopAPI: FlikshopAPI
) : GuestLoginRemoteDataSource {

    override suspend fun guestLogin(): Response<out Any?> {
        return flikshopAPI.guestLogin(
          "https://user-api.cards.example/user/account/guest"
        )
    }

    /**
     * creditTotal is added as the last path segment exactly as given, so "25" yields a path ending
     * in credit/25.
     */
    override suspend fun getCredits(creditTotal: String): Response<out Any?> {
        return flikshopAPI.getCredits(
            "https://order-api.cards.example/order/credit/" + creditTotal
        )
    }

    /**
     * The postcards string is added to the anonymous contact path, and the Anonymous object goes
     * as the request body.
     */
    override suspend fun getContact(postcards: String, anonymous: Anonymous): Response<out Any?> {
        return flikshopAPI.getContact(
            "https://user-api.cards.example/user/contact/anonymous/" + postcards,
            anonymous
        )
    }

    /**
     * Joining a team event goes through the auth host's access-code login, not through a user or
     * order endpoint.
     */
    override suspend fun joinTeamEvent(joinTeamEventRequest: JoinTeamEventRequest): Response<out Any?> {
        return flikshopAPI.joinTeamEvent(
            "https://auth-api.cards.example/auth/login/access-code",
            joinTeamEventRequest
        )
    }

    /**
     * params is added after the reach segment as a single string, so any separators it needs must
     * already be inside it.
     */
    override suspend fun getPossibleRecipients(params: String): Response<out Any?> {
        return flikshopAPI.getPossibleRecipients(
            "https://user-api.cards.example/user/contact/anonymous/reach/"+params
        )
    }

    override suspend fun getContactList(): Response<out Any?> {
        return flikshopAPI.getContactList(
            "https://user-api.cards.example/user/contact"
        )
    }

    /**
     * Posts to the same postcard order URL that HomeRemoteDataSourceImpl.sendPostcard uses, but
     * with a SendPostcardRequest body.
     */
    override suspend fun sendPostCardTeamEvent(sendPostcardRequest: SendPostcardRequest): Response<out Any?> {
        return flikshopAPI.sendPostCardTeamEvent(
            "https://order-api.cards.example/order/postcard",
            sendPostcardRequest
        )
    }

    override suspend fun orderPostcard(orderPostcardRequest: OrderPostcardRequest): Response<out Any?> {
        return flikshopAPI.orderPostcard(
            "https://user-api.cards.example/user/code/postCard",
            orderPostcardRequest
        )
    }
}
