/*
 * Declares data operations for user details and analytics, suggested messages and images, sending
 * and drafting postcards, email verification, draft and notification counts, and latest orders.
 * All members but one are suspend functions returning a Flow of Result with an untyped Any?
 * payload, so callers collect the flow and cast the value themselves.
 */
package com.solrirex.flikshop.data.repository.home

import com.solrirex.flikshop.data.model.home.VerifyEmailRequest
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface HomeRepository {

    /**
     * Unlike every other member, this returns no Flow, so callers get no result to observe from
     * sending the token.
     */
    suspend fun sendDeviceToken(token: String)

    suspend fun userDetails(): Flow<Result<Any?>>

    suspend fun getUserDetails(): Flow<Result<Any?>>

    suspend fun userAnalytics(): Flow<Result<Any?>>

    suspend fun suggestedUserMessages(): Flow<Result<Any?>>

    suspend fun suggestedUserImages(): Flow<Result<Any?>>

    suspend fun sendPostcard(postcardRequest: PostcardRequest): Flow<Result<Any?>>

    suspend fun sendDraftPostcard(postcardRequest: DraftPostcardRequest): Flow<Result<Any?>>

    suspend fun sendPostCardImage(postcardRequestBackgroundImage: PostcardRequestBackgroundImage) : Flow<Result<Any?>>

    suspend fun checkVerifyEmail(verifyEmailRequest: VerifyEmailRequest): Flow<Result<Any?>>

    suspend fun draftDelete(draftId: Int, type: String): Flow<Result<Any?>>

    /**
     * Here type is nullable, while draftDelete requires a non-null type for the same kind of draft
     * id.
     */
    suspend fun getDraftPostcard(postcardId: Int, type: String?): Flow<Result<Any?>>

    suspend fun getDraftCountPostcard(type: String?):  Flow<Result<Any?>>

    suspend fun getDraftLetterCountPostcard():  Flow<Result<Any?>>

    suspend fun latestDeliveryDate(postcardId:Int):  Flow<Result<Any?>>

    suspend fun getAppNotificationUnreadCount():  Flow<Result<Any?>>

    /**
     * The postcard id is a String here, whereas latestDeliveryDate takes it as an Int.
     */
    suspend fun notifyLatestOrder(postCardId: String):  Flow<Result<Any?>>

    suspend fun latestOrder(): Flow<Result<Any?>>
}
