/*
 * Fulfils HomeUpdateRemoteDataSource by turning each call into exactly one FlikshopAPI call, with
 * an absolute URL assembled here. The URLs are spread over separate hosts for orders, users,
 * notifications, images and files. The injected API object is the only field, and no method keeps
 * or shares other state, so the calls have no required order. Path values are joined by plain
 * string concatenation. Each Response comes back untouched, with no status check, retry or
 * exception handling here, so callers must deal with failures.
 */
package com.solrirex.flikshop.data.remote.homeUpdateRemote

import com.solrirex.flikshop.data.api.FlikshopAPI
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
import javax.inject.Inject
import retrofit2.Response

class HomeUpdateRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI) :
    HomeUpdateRemoteDataSource {
    override suspend fun getPagesCount(): Response<*> {
        return flikshopAPI.getPagesCount("https://order-api.shop.example/order/flikbook/page-count")
    }

    override suspend fun getFlikbookCount(): Response<*> {
        return flikshopAPI.getFlikbookCount("https://order-api.shop.example/order/flikbook/count")
    }

    /**
     * category is inserted as is, so it must already be a single path segment. A value containing
     * a slash would add extra segments, and nothing here percent-encodes special characters.
     */
    override suspend fun getImageCategory(category: String): Response<*> {
        return flikshopAPI.getImageCategory("https://user-api.shop.example/user/media/"+category+"/category")
    }

    /**
     * The path puts the event id first, then the category name; for example, id 3 and name
     * "sports" give .../user/event/3/media/sports/category.
     */
    override suspend fun teamEventCategory(category: Category): Response<*> {
        return flikshopAPI.teamEventCategory("https://user-api.shop.example/user/event/"+category.id+"/media/"+category.name+"/category")
    }

    /**
     * This puts name before id, the reverse of teamEventCategory, and has no trailing category
     * segment; id 3 and name "sports" give .../user/media/sports/3.
     */
    override suspend fun getImageCategoryById(category: Category): Response<*> {
        return flikshopAPI.getImageCategoryById("https://user-api.shop.example/user/media/"+category.name+"/"+category.id)

    }

    /**
     * This combines three fields of RequestModel in the order EVENT_ID, name, id, which is the
     * name-then-id layout of getImageCategoryById under an event prefix.
     */
    override suspend fun teamEventImageMessage(requestModel: RequestModel): Response<*> {
        return flikshopAPI.teamEventImageMessage("https://user-api.shop.example/user/event/"+requestModel.EVENT_ID+"/media/"+requestModel.name+"/"+requestModel.id)
    }

    override suspend fun getUserFeature(): Response<*> {
        return flikshopAPI.getUserFeature("https://user-api.shop.example/user/feature")
    }

    override suspend fun getAnalyticsUser(): Response<*> {
        return flikshopAPI.getAnalyticsUser("https://order-api.shop.example/order/angel/analytics/user")
    }

    override suspend fun getAnalyticsTotal(): Response<*> {
       return flikshopAPI.getAnalyticsTotal("https://order-api.shop.example/order/angel/analytics/total")
    }

    override suspend fun getAnalyticsGoal(): Response<*> {
        return flikshopAPI.getAnalyticsGoal("https://order-api.shop.example/order/angel/analytics/goal")
    }

    override suspend fun getSubscriptionOption(): Response<*> {
        return flikshopAPI.getSubscriptionOption("https://order-api.shop.example/order/subscription/option")
    }

    override suspend fun getSubscriptionCount(): Response<*> {
       return flikshopAPI.getSubscriptionCount("https://order-api.shop.example/order/subscription/count")
    }

    override suspend fun getPhotoCost(): Response<*> {
        return flikshopAPI.getPhotoCost("https://order-api.shop.example/order/photo/cost")
    }

    override suspend fun getPhotoCount(): Response<*> {
        return flikshopAPI.getPhotoCount("https://order-api.shop.example/order/photo/count")
    }

    override suspend fun getLetterCost(): Response<*> {
        return flikshopAPI.getLetterCost("https://order-api.shop.example/order/letter/cost")
    }

    override suspend fun getLetterCount(): Response<*> {
        return flikshopAPI.getLetterCount("https://order-api.shop.example/order/letter/count")
    }

    /**
     * The method name mentions credits, but the address requested is the angel request-reason path
     * on the order host.
     */
    override suspend fun getReceiveFlikshopCredits(): Response<*> {
        return flikshopAPI.getReceiveFlikshopCredits("https://order-api.shop.example/order/angel/request/reason")
    }

    override suspend fun getInboxNotification(): Response<*> {
        return flikshopAPI.getInboxNotification("https://notification-api.shop.example/notification/app")
    }

    /**
     * This uses the same address as getInboxNotification; the two calls are told apart only by the
     * FlikshopAPI method, which also receives the list.
     */
    override suspend fun updateNotifications(notifications: List<InboxNotificationResponse>): Response<*> {
        return flikshopAPI.updateNotifications("https://notification-api.shop.example/notification/app",notifications)
    }

    override suspend fun sendPhotoPackage(photoRequest: PhotoRequest): Response<*> {
        return flikshopAPI.sendPhotoPackage("https://order-api.shop.example/order/photo",photoRequest)
    }

    override suspend fun sendDraftPhotoPackage(photoRequest: PhotoRequest): Response<*> {
        return flikshopAPI.sendDraftPhotoPackage("https://order-api.shop.example/order/draft/photo",photoRequest)
    }

    override suspend fun sendFlikbook(flikbookRequest: FlikbookRequest): Response<*> {
        return flikshopAPI.sendFlikbook("https://order-api.shop.example/order/flikbook",flikbookRequest)
    }

    /**
     * This calls sendFlikbook rather than a dedicated draft method. A draft therefore differs from
     * a real flikbook order only by the draft segment in the URL, and the same request object is
     * sent either way.
     */
    override suspend fun sendDraftFlikbook(flikbookRequest: FlikbookRequest): Response<*> {
        return flikshopAPI.sendFlikbook("https://order-api.shop.example/order/draft/flikbook",flikbookRequest)
    }

    override suspend fun sendLetter(letterRequest: LetterRequest): Response<*> {
        return flikshopAPI.sendLetter("https://order-api.shop.example/order/letter",letterRequest)
    }

    /**
     * This follows the same pattern as sendDraftFlikbook: the draft letter reuses sendLetter and
     * is told apart only by the draft path.
     */
    override suspend fun sendDraftLetter(letterRequest: LetterRequest): Response<*> {
        return flikshopAPI.sendLetter("https://order-api.shop.example/order/draft/letter",letterRequest)
    }

    /**
     * subscriptionRequest and orderAngel both use the angel address with different body types.
     * Which operation the server performs therefore depends on the FlikshopAPI method and body,
     * not on the URL.
     */
    override suspend fun subscriptionRequest(subscriptionRequest: SubscriptionRequest): Response<*> {
        return flikshopAPI.subscriptionRequest("https://order-api.shop.example/order/angel",subscriptionRequest)
    }

    /**
     * Images and files go to different hosts. A SendPhotoRequest goes to the image host here,
     * while a SendFileRequest goes to the file host's path with a multiple segment in
     * sendFileToAPI.
     */
    override suspend fun sendImagesToAPI(sendPhotoRequest: SendPhotoRequest): Response<*> {
        return flikshopAPI.sendImagesToAPI("https://image-api.shop.example/image/postcard/main",sendPhotoRequest)
    }

    override suspend fun sendFileToAPI(sendPhotoRequest: SendFileRequest): Response<*> {
        return flikshopAPI.sendFileToAPI("https://file-api.shop.example/file/image/postcard/multiple/main",sendPhotoRequest)
    }

    override suspend fun orderAngelRequest(orderAngelRequest: AngelRequest): Response<*> {
        return flikshopAPI.orderAngelRequest("https://order-api.shop.example/order/angel/request",orderAngelRequest)
    }

    override suspend fun orderAngel(orderAngelRequest: OrderAngelRequest): Response<*> {
        return flikshopAPI.orderAngel("https://order-api.shop.example/order/angel",orderAngelRequest)
    }

    /**
     * pageNumber 2 yields .../history/2/10/descending. The number is not converted or checked, so
     * a negative value is still sent.
     */
    override suspend fun orderHistoryNew(pageNumber: Int): Response<*> {
        // Page size 10, newest first
        return flikshopAPI.orderHistoryNew("https://order-api.shop.example/order/history/"+pageNumber+"/10/descending")
    }

    override suspend fun orderHistoryCount(): Response<*> {
        return flikshopAPI.orderHistoryCount("https://order-api.shop.example/order/history/count")
    }

    override suspend fun getUserEvent(): Response<*> {
        return flikshopAPI.getUserEvent("https://user-api.shop.example/user/event")
    }

    override suspend fun getEventPostCardCount(eventId: Int): Response<*> {
         // eventId is the last path segment, so 5 gives /postCard/count/5.
         return flikshopAPI.getEventPostCardCount("https://user-api.shop.example/user/event/postCard/count/"+eventId)
    }

    override suspend fun getPostCardCount(): Response<*> {
        return flikshopAPI.getPostCardCount("https://order-api.shop.example/postcard/count")
    }

    override suspend fun getAttendeeCount(eventId: Int): Response<*> {
        return flikshopAPI.getAttendeeCount("https://user-api.shop.example/user/event/attendee/count/"+eventId)
    }

    /**
     * The segments run pageCount, then the fixed page size 10, then eventId; eventId 7 and
     * pageCount 2 give .../attendee/2/10/7. pageCount sits where orderHistoryNew puts its page
     * number.
     */
    override suspend fun getAttendeeList(eventId: Int, pageCount: Int): Response<*> {
        return flikshopAPI.getAttendeeList("https://user-api.shop.example/user/event/attendee/"+pageCount+"/10/"+eventId)
    }

    override suspend fun eventPostcard(eventPostCardRequest: EventPostCardRequest): Response<*> {
        return flikshopAPI.eventPostcard("https://user-api.shop.example/user/event/postcard",eventPostCardRequest)
    }

    /**
     * Joining sends only the event id, as the last path segment; no request body is built here.
     */
    override suspend fun userEventJoin(eventId: Int): Response<*> {
        return flikshopAPI.userEventJoin("https://user-api.shop.example/user/event/join/"+eventId)
    }

    override suspend fun eventRequest(eventRequest: EventRequest): Response<*> {
        return flikshopAPI.eventRequest("https://user-api.shop.example/user/event/request",eventRequest)
    }

    /**
     * Unlike eventPostcard, which targets the user host, this sends a PostcardRequest to the order
     * host through FlikshopAPI.sendPostCard.
     */
    override suspend fun sendEventPostcard(postcardRequest: PostcardRequest): Response<*> {
        return flikshopAPI.sendPostCard("https://order-api.shop.example/order/postcard",postcardRequest)
    }

    override suspend fun angelSubscriptionStatus(): Response<*> {
      return flikshopAPI.angelSubscriptionStatus("https://order-api.shop.example/order/angel/status")
    }

    /**
     * orderId becomes a path segment and orderType a query parameter; orderId 42 and type "photo"
     * give .../order/history/42?type=photo. Both values are concatenated as is.
     */
    override suspend fun orderDetail(orderRequest: OrderDetailRequestModel): Response<*> {
       return flikshopAPI.orderDetail("https://order-api.shop.example/order/history/"+orderRequest.orderId+"?type="+orderRequest.orderType)
    }

    /**
     * This builds exactly the URL that orderDetail builds. Whatever makes this a deletion lies in
     * FlikshopAPI.deleteOrder, not in the address.
     */
    override suspend fun deleteOrder(orderRequest: OrderDetailRequestModel): Response<*> {
        return flikshopAPI.deleteOrder("https://order-api.shop.example/order/history/"+orderRequest.orderId+"?type="+orderRequest.orderType)

    }

}
