/*
 * Declares the home-screen remote calls: user details and analytics, notification counts, email
 * verification, device tokens, latest-order status, suggested images and messages, postcard
 * sending and draft handling. HomeRemoteDataSourceImpl provides each one by building a URL and
 * calling FlikshopAPI. Every method except latestOrderDeliveryDate returns Response<out Any?>,
 * which leaves the body type for the caller to work out.
 */
package com.solrirex.flikshop.data.remote.home

import com.solrirex.flikshop.data.model.home.DeviceToken
import com.solrirex.flikshop.data.model.home.VerifyEmailRequest
import com.solrirex.flikshop.data.model.orderHistory.DeliveryDatesItem
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import retrofit2.Response

interface HomeRemoteDataSource {

    suspend fun userDetails(): Response<out Any?>

    suspend fun getAppNotificationUnreadCount(): Response<out Any?>

    suspend fun checkVerifyEmail(
        userId: Int,
        verifyEmailRequest: VerifyEmailRequest
    ): Response<out Any?>

    suspend fun sendDeviceToken(
        deviceToken: DeviceToken
    ): Response<out Any?>

    /**
     * id goes into the URL path and deviceToken goes as the body.
     */
    suspend fun updateDeviceToken(
        deviceToken: DeviceToken,
        id: Int
    ): Response<out Any?>

    suspend fun latestOrder(): Response<out Any?>

    suspend fun notifyLatestOrder(
        postCardId: Int
    ): Response<out Any?>

    /**
     * This is the only typed result in the interface: the body is read as a DeliveryDatesItem, so
     * no cast is needed.
     */
    suspend fun latestOrderDeliveryDate(
        postCardId: Int
    ): Response<DeliveryDatesItem>

    suspend fun userAnalytics(
        userId: Int,
        start: String,
        end: String,
        ): Response<out Any?>

    suspend fun suggestedUserImages(
        userId: Int,
        index: Int
    ): Response<out Any?>

    suspend fun suggestedUserMessages(
        userId: Int
    ): Response<out Any?>

    suspend fun sendPostcard(postcardRequest: PostcardRequest): Response<out Any?>
    suspend fun sendPostCardImage(postcardRequestBackgroundImage: PostcardRequestBackgroundImage): Response<out Any?>
    suspend fun sendDraftPostcard(postcardRequest: DraftPostcardRequest): Response<out Any?>
    /**
     * type picks the draft category and may be null; count goes into the URL as a path segment.
     */
    suspend fun getDraftList(count: Int,type: String?): Response<out Any?>
   /**
    * Unlike getDraftList and draftDelete, the implementation falls back to photo drafts when type
    * is null or unmatched.
    */
   suspend fun getDraftCountPostcard(type:  String?):Response<out Any?>
    suspend fun draftDelete(draftId:Int,type: String?): Response<out Any?>
    suspend fun getDraftLetterCountPostcard():Response<out Any?>
}
