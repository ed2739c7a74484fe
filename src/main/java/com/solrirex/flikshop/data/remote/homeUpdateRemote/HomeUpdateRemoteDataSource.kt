/*
 * Declares suspend network operations for counts and costs, sending orders and their drafts,
 * subscriptions, inbox notifications, order history, and team-event media, postcards and
 * attendees. Every method returns a Retrofit Response with a star-projected body, so callers must
 * check isSuccessful and cast body() to the model they expect. HomeUpdateRemoteDataSourceImpl
 * implements each call by building a full URL and delegating to FlikshopAPI. The interface holds
 * no state and requires no call order.
 */
package com.solrirex.flikshop.data.remote.homeUpdateRemote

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
import retrofit2.Response

/**
 * Because every method returns Response<*>, the compiler does not tie a call to its response
 * model, so a wrong cast of body() fails only at run time.
 */
interface HomeUpdateRemoteDataSource {
    suspend fun getPagesCount(): Response<*>
    suspend fun getFlikbookCount(): Response<*>
    suspend fun getImageCategory(category: String): Response<*>
    suspend fun teamEventCategory(category: Category): Response<*>
    suspend fun getImageCategoryById(category: Category): Response<*>
    suspend fun teamEventImageMessage(requestModel: RequestModel): Response<*>
    suspend fun getUserFeature(): Response<*>
    suspend fun getAnalyticsUser(): Response<*>
    suspend fun getAnalyticsTotal(): Response<*>
    suspend fun getAnalyticsGoal(): Response<*>
    suspend fun getSubscriptionOption(): Response<*>
    suspend fun getSubscriptionCount(): Response<*>
    suspend fun getPhotoCost(): Response<*>
    suspend fun getPhotoCount(): Response<*>
    suspend fun getLetterCost(): Response<*>
    suspend fun getLetterCount(): Response<*>
    suspend fun getReceiveFlikshopCredits(): Response<*>
    suspend fun getInboxNotification(): Response<*>
    /**
     * The whole list goes out in one request to the same address that getInboxNotification reads
     * from, and an empty list is passed through unchanged.
     */
    suspend fun updateNotifications(notifications: List<InboxNotificationResponse>): Response<*>
    suspend fun sendPhotoPackage(photoRequest: PhotoRequest): Response<*>
    suspend fun sendDraftPhotoPackage(photoRequest: PhotoRequest): Response<*>
    suspend fun sendFlikbook(flikbookRequest: FlikbookRequest): Response<*>
    suspend fun sendDraftFlikbook(flikbookRequest: FlikbookRequest): Response<*>
    suspend fun sendLetter(letterRequest: LetterRequest): Response<*>
    suspend fun sendDraftLetter(letterRequest: LetterRequest): Response<*>
    suspend fun subscriptionRequest(subscriptionRequest: SubscriptionRequest): Response<*>
    suspend fun sendImagesToAPI(sendPhotoRequest: SendPhotoRequest): Response<*>
    suspend fun sendFileToAPI(sendPhotoRequest: SendFileRequest): Response<*>
    suspend fun orderAngelRequest(orderAngelRequest: AngelRequest): Response<*>
    suspend fun orderAngel(orderAngelRequest: OrderAngelRequest): Response<*>
    /**
     * pageNumber goes into the path with no offset or range check, so whether the first page is 0
     * or 1 is decided by the server, not here.
     */
    suspend fun orderHistoryNew(pageNumber: Int): Response<*>
    suspend fun orderHistoryCount(): Response<*>
    suspend fun getUserEvent(): Response<*>
    suspend fun getEventPostCardCount(eventId: Int):Response<*>
    suspend fun getPostCardCount():Response<*>
    suspend fun getAttendeeCount(eventId: Int): Response<*>
    /**
     * The implementation puts pageCount before eventId in the path, the reverse of this parameter
     * order. Swapping the two arguments at a call site still compiles but asks for the wrong page
     * and event.
     */
    suspend fun getAttendeeList(eventId: Int,pageCount:Int): Response<*>
    suspend fun eventPostcard(eventPostCardRequest: EventPostCardRequest): Response<*>
    suspend fun userEventJoin(eventId: Int): Response<*>
    suspend fun eventRequest(eventRequest: EventRequest): Response<*>
    suspend fun sendEventPostcard(postcardRequest: PostcardRequest): Response<*>
    suspend fun angelSubscriptionStatus() : Response<*>
    /**
     * orderDetail and deleteOrder take the same model, and the implementation builds the same URL
     * for both; only the FlikshopAPI method called differs.
     */
    suspend fun  orderDetail(orderRequest: OrderDetailRequestModel):Response<*>
    suspend fun deleteOrder(orderRequest: OrderDetailRequestModel):Response<*>

}
