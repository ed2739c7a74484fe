/*
 * Declares guest-side data operations: guest login, joining a team event, credits, anonymous
 * contacts, postcard ordering and sending, and recipient lookups. Each member is a suspend
 * function that returns a Flow of Result with an untyped Any? payload. Callers must collect the
 * flow and cast the payload to the type they expect.
 */
package com.solrirex.flikshop.data.repository.guestLogin

import com.solrirex.flikshop.data.model.anonContact.AnonymousRequest
import com.solrirex.flikshop.data.model.guestUser.JoinTeamEventRequest
import com.solrirex.flikshop.data.model.moe.OrderPostcardRequest
import com.solrirex.flikshop.data.model.moe.SendPostcardRequest
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface GuestLoginRepository {

    suspend fun guestLogin(): Flow<Result<Any?>>

    suspend fun joinTeamEvent(joinTeamEventRequest: JoinTeamEventRequest): Flow<Result<Any?>>

    suspend fun getCredits(creditTotal: String): Flow<Result<Any?>>

    suspend fun getContact(anonymousRequest: AnonymousRequest): Flow<Result<Any?>>

    suspend fun orderPostcard(orderPostcardRequest: OrderPostcardRequest): Flow<Result<Any?>>

    suspend fun sendPostCardTeamEvent(sendPostcardRequest: SendPostcardRequest): Flow<Result<Any?>>

    suspend fun getContactList(): Flow<Result<Any?>>

    suspend fun getPossibleRecipients(hashCoder: String): Flow<Result<Any?>>
}
