/*
 * Carries out the home-screen calls by matching each method to one absolute URL, made from fixed
 * text plus any Int or String arguments, and passing it with an optional body to FlikshopAPI. Only
 * the draft methods branch: they turn a type string into a draft category path. The fallback for a
 * null or unmatched type differs between listing, deleting and counting. Delivery dates come from
 * a separate shipping host. Responses are returned as received, and nothing is cached or shared
 * between calls.
 */
package com.solrirex.flikshop.data.remote.home

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.home.DeviceToken
import com.solrirex.flikshop.data.model.home.VerifyEmailRequest
import com.solrirex.flikshop.data.model.orderHistory.DeliveryDatesItem
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import javax.inject.Inject
import retrofit2.Response

class HomeRemoteDataSourceImpl @Inject constructor(
    private val flikshopAPI: FlikshopAPI
) : HomeRemoteDataSource {

    override suspend fun userDetails(): Response<out Any?> {
        return flikshopAPI.userDetails(
            "https://user-api.cards.example/user"
        )
    }

    /**
     * The unreadOnly=true query is fixed here, so this call only ever asks for the unread count.
     */
    override suspend fun getAppNotificationUnreadCount(): Response<out Any?> {
        return flikshopAPI.getAppNotificationCount(
            "https://notification-api.cards.example/notification/app/count?unreadOnly=true"
        )
    }

    override suspend fun checkVerifyEmail(
        userId: Int,
        verifyEmailRequest: VerifyEmailRequest
    ): Response<out Any?> {
        // userId goes into the path and the VerifyEmailRequest goes as the body; for userId 42 the
        // path ends in email/verify/42.
        return flikshopAPI.checkVerifyEmail(
            "https://user-api.cards.example/user/email/verify/"+userId,
            verifyEmailRequest
        )
    }

    override suspend fun sendDeviceToken(deviceToken: DeviceToken): Response<out Any?> {
        return flikshopAPI.sendDeviceToken(
            "https://user-api.cards.example/user/device-token",
            deviceToken
        )
    }

    override suspend fun updateDeviceToken(
        deviceToken: DeviceToken,
        id: Int
    ): Response<out Any?> {
        // id goes into the path and the token goes as the body; sendDeviceToken uses the same path
        // without an id.
        return flikshopAPI.updateDeviceToken(
            "https://user-api.cards.example/user/device-token/"+id,
            deviceToken
        )
    }

    override suspend fun latestOrder(): Response<out Any?> {
        return flikshopAPI.latestOrder(
            "https://order-api.cards.example/order/postcard/latest"
        )
    }

    /**
     * Only the postcard id is sent: the path is the sendPostcard order path with the id added.
     */
    override suspend fun notifyLatestOrder(postCardId: Int): Response<out Any?> {
        return flikshopAPI.notifyLatestOrder(
            "https://order-api.cards.example/order/postcard/"+postCardId
        )
    }

    override suspend fun latestOrderDeliveryDate(
        postCardId: Int
    ): Response<DeliveryDatesItem> {
        // The body is typed as DeliveryDatesItem, and the request goes to the shipping host
        // instead of the order host.
        return flikshopAPI.uSPSLastDeliveryDate(
            "https://usps-api.cards.example/shipping/"+postCardId
        )
    }

    override suspend fun userAnalytics(
        userId: Int,
        start: String,
        end: String
    ): Response<out Any?> {
        // Builds the path from three segments and ends it with a slash, so userId 7 with start s
        // and end e gives analytics/postcards/7/s/e/. start and end are inserted as given.
        return flikshopAPI.userAnalytics(
            "https://order-api.cards.example/order/analytics/postcards/"+userId+"/"+start+"/"+end+"/"
        )
    }

    override suspend fun suggestedUserImages(
        userId: Int,
        index: Int
    ): Response<out Any?> {
        // index comes after userId as a second path segment, so userId 3 with index 0 gives
        // image/3/0.
        return flikshopAPI.suggestedUserImages(
            "https://user-api.cards.example/user/image/"+userId+"/"+index
        )
    }

    override suspend fun suggestedUserMessages(userId: Int): Response<out Any?> {
        return flikshopAPI.suggestedUserMessages(
            "https://user-api.cards.example/user/message/"+userId
        )
    }

    /**
     * The save path is always the postcard draft category; unlike listing and deleting, no type
     * argument chooses it.
     */
    override suspend fun sendDraftPostcard(postcardRequest: DraftPostcardRequest): Response<out Any?> {
        return flikshopAPI.sendDraftPostCard(
            "https://order-api.cards.example/order/draft/postcard",
            postcardRequest
        )
    }

    /**
     * type chooses the category by exact, case-sensitive match on PostCard, PhotoPackage or
     * Letter. Null and any other value, Flikbook included, fall through to the flikbook list.
     * count fills the segment before the fixed 20 and descending segments, so count 2 with type
     * Letter gives letter/2/20/descending.
     */
    override suspend fun getDraftList(count: Int,type: String?): Response<out Any?> {
        return flikshopAPI.getDraftPostCard(
            when(type){
                "PostCard" -> "https://order-api.cards.example/order/draft/postcard/$count/20/descending"
                "PhotoPackage" -> "https://order-api.cards.example/order/draft/photo/$count/20/descending"
                "Letter" -> "https://order-api.cards.example/order/draft/letter/$count/20/descending"
                else -> "https://order-api.cards.example/order/draft/flikbook/$count/20/descending"
            }
        )
    }

    /**
     * This uses the same type mapping as getDraftList but without a page size. A null or unknown
     * type targets the flikbook draft numbered draftId.
     */
    override suspend fun draftDelete(draftId:Int,type:String?): Response<out Any?> {
        return flikshopAPI.draftDelete(
            when(type){
                "PostCard" -> "https://order-api.cards.example/order/draft/postcard/$draftId"
                "PhotoPackage" -> "https://order-api.cards.example/order/draft/photo/$draftId"
                "Letter" -> "https://order-api.cards.example/order/draft/letter/$draftId"
                else -> "https://order-api.cards.example/order/draft/flikbook/$draftId"
            }
        )
    }

    /**
     * The category mapping differs from getDraftList: Flikbook is matched by name, and the
     * fallback is the photo count. So null, PhotoPackage and unknown types all count photo drafts.
     * This method reuses getDraftPostCard, the same API method that fetches draft lists.
     */
    override suspend fun getDraftCountPostcard(type: String?): Response<out Any?> {
        return flikshopAPI.getDraftPostCard(
            when(type){
                "PostCard" -> "https://order-api.cards.example/order/draft/postcard/count"
                "Flikbook" -> "https://order-api.cards.example/order/draft/flikbook/count"
                "Letter" -> "https://order-api.cards.example/order/draft/letter/count"
                else -> "https://order-api.cards.example/order/draft/photo/count"
            }
        )
    }

    /**
     * This requests the same letter count URL as getDraftCountPostcard with type Letter.
     */
    override suspend fun getDraftLetterCountPostcard(): Response<out Any?> {
        return flikshopAPI.getDraftPostCard("https://order-api.cards.example/order/draft/letter/count"
        )
    }

    /**
     * sendPostcard and sendPostCardImage post to the same URL; they differ only in the body type
     * and the FlikshopAPI method they call.
     */
    override suspend fun sendPostcard(postcardRequest: PostcardRequest): Response<out Any?> {
        return flikshopAPI.sendPostCard(
            "https://order-api.cards.example/order/postcard",
            postcardRequest
        )
    }

    override suspend fun sendPostCardImage(postcardRequestBackgroundImage: PostcardRequestBackgroundImage): Response<out Any?> {
        return flikshopAPI.sendPostCardImage(
            "https://order-api.cards.example/order/postcard",
            postcardRequestBackgroundImage
        )
    }
}
