/*
 * Declares the data operations behind the home screens: counts, costs, analytics, notifications,
 * team events, subscriptions, order history and sending letters, photos, flikbooks and postcards.
 * Every method is a suspend function that returns a Flow of Result<*>. Callers must collect that
 * flow and check or cast the payload themselves, because the star projection hides its type. The
 * interface enforces no call order, so each operation can be requested on its own.
 */
package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.model.flikbook.SendPhotoRequest
import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.subscriptionOption.AngelRequest
import com.solrirex.flikshop.data.model.subscriptionOption.OrderAngelRequest
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionRequest
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.model.suggestedMedia.RequestModel
import com.solrirex.flikshop.data.model.teamEvent.EventPostCardRequest
import com.solrirex.flikshop.data.model.teamEvent.EventRequest
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface HomeUpdateRepository {
    /**
     * The two angel-ordering calls take different request types, AngelRequest here and
     * OrderAngelRequest in orderAngel, so the two cannot share a request object.
     */
    suspend fun orderAngelRequest(orderAngelRequest: AngelRequest): Flow<Result<*>>
    suspend fun orderAngel(orderAngelRequest: OrderAngelRequest) : Flow<Result<*>>
    /**
     * Receives the whole notification list in one call rather than one notification at a time.
     */
    suspend fun updateNotifications(notifications: List<InboxNotificationResponse>): Flow<Result<*>>
    suspend fun sendImagesToAPI(sendPhotoRequest: SendPhotoRequest) : Flow<Result<*>>
    suspend fun sendFileToAPI(sendPhotoRequest: SendFileRequest): Flow<Result<*>>
    suspend fun getAnalyticsTotal(): Flow<Result<*>>
    suspend fun getAnalyticsUser(): Flow<Result<*>>
    suspend fun getAnalyticsGoal(): Flow<Result<*>>
    suspend fun getUserEvent(): Flow<Result<*>>
    suspend fun getUserFeature(): Flow<Result<*>>
    suspend fun getReceiveFlikshopCredits(): Flow<Result<*>>
    suspend fun getInboxNotification(): Flow<Result<*>>
    suspend fun getSubscriptionCount(): Flow<Result<*>>
    suspend fun getFlikbookCount(): Flow<Result<*>>
    suspend fun getPostCardCount(): Flow<Result<*>>
    suspend fun getPhotoCount(): Flow<Result<*>>
    suspend fun getPagesCount(): Flow<Result<*>>
    suspend fun getLetterCost(): Flow<Result<*>>
    suspend fun getPhotoCost(): Flow<Result<*>>
    suspend fun getLetterCount(): Flow<Result<*>>
    /**
     * Each event-scoped query is keyed by a plain Int eventId, which is not range-checked at this
     * level.
     */
    suspend fun getEventPostCardCount(eventId: Int): Flow<Result<*>>
    suspend fun getAttendeeCount(eventId: Int): Flow<Result<*>>
    /**
     * Takes pageCount alongside eventId, so the attendee list is requested in pieces rather than
     * all at once.
     */
    suspend fun getAttendeeList(eventId: Int, pageCount: Int): Flow<Result<*>>
    /**
     * deleteOrder and orderDetail both take OrderDetailRequestModel, so a model built to show an
     * order can also be passed to delete it.
     */
    suspend fun deleteOrder(orderRequest: OrderDetailRequestModel) : Flow<Result<*>>
    /**
     * Looks up image categories by a plain String, whereas getImageCategoryById takes a Category
     * object.
     */
    suspend fun getImageCategory(category: String): Flow<Result<*>>
    suspend fun getImageCategoryById(category: Category): Flow<Result<*>>
    suspend fun teamEventImageMessage(requestModel: RequestModel) : Flow<Result<*>>
    suspend fun teamEventCategory(category: Category) : Flow<Result<*>>
    suspend fun getSubscriptionOption(): Flow<Result<*>>
    suspend fun subscriptionRequest(subscriptionRequest: SubscriptionRequest) : Flow<Result<*>>
    suspend fun angelSubscriptionStatus(): Flow<Result<*>>
    /**
     * History is fetched page by page through pageNumber, and orderHistoryCount reports the total
     * separately.
     */
    suspend fun orderHistoryNew(pageNumber:Int): Flow<Result<*>>
    suspend fun orderDetail(orderRequest: OrderDetailRequestModel): Flow<Result<*>>
    suspend fun orderHistoryCount(): Flow<Result<*>>

    suspend fun eventRequest(eventRequest: EventRequest):Flow<Result<*>>
    suspend fun eventPostcard(eventPostCardRequest: EventPostCardRequest):Flow<Result<*>>
    /**
     * sendLetter and sendDraftLetter share LetterRequest, so one request object can be either sent
     * or saved as a draft.
     */
    suspend fun sendLetter(letterRequest: LetterRequest): Flow<Result<*>>
    suspend fun sendDraftLetter(letterRequest: LetterRequest): Flow<Result<*>>
    suspend fun sendFlikbook(flikbookRequest: FlikbookRequest): Flow<Result<*>>
    /**
     * The photo-package send and draft calls take the same PhotoRequest type.
     */
    suspend fun sendPhotoPackage(photoRequest: PhotoRequest): Flow<Result<*>>
    suspend fun sendDraftPhotoPackage(photoRequest: PhotoRequest): Flow<Result<*>>
    /**
     * Like sendFlikbook, the draft variant takes FlikbookRequest.
     */
    suspend fun sendDraftFlikbook(flikbookRequest: FlikbookRequest): Flow<Result<*>>
    suspend fun sendEventPostcard(postcardRequest: PostcardRequest): Flow<Result<*>>
    /**
     * Joining an event needs only its Int id and no request body.
     */
    suspend fun userEventJoin(eventId: Int):Flow<Result<*>>
}
