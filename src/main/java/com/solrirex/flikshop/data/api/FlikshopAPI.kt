/*
 * Declares the Retrofit contract for the app's backend calls, plus the host and path strings used
 * to build their addresses. Every method except updateAvatar and updateProfile takes its full
 * target through an @Url argument, so the caller joins a BASE_* host with a path constant and
 * Retrofit sends the request there instead of to its own base URL. Each method is a suspend
 * function returning a Retrofit Response, so non-2xx replies come back as values to inspect rather
 * than exceptions, while transport failures still throw. Request models travel as @Body and are
 * serialized by whatever converter the Retrofit instance was built with.
 */
package com.solrirex.flikshop.data.api

import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.data.model.anonContact.Anonymous
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.externalLogin.ExternalAuthRequest
import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.model.flikbook.SendPhotoRequest
import com.solrirex.flikshop.data.model.guestUser.JoinTeamEventRequest
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.home.DeviceToken
import com.solrirex.flikshop.data.model.home.VerifyEmailRequest
import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.data.model.invite.InviteRequest
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.model.login.ForgotPasswordRequest
import com.solrirex.flikshop.data.model.login.LoginRequest
import com.solrirex.flikshop.data.model.moe.OrderPostcardRequest
import com.solrirex.flikshop.data.model.moe.SendPostcardRequest
import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.data.model.orderHistory.DeliveryDatesItem
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import com.solrirex.flikshop.data.model.profileUpdate.EmailUpdateRequest
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.data.model.profileUpdate.UpdateProfileRequest
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.data.model.register.OtpRequest
import com.solrirex.flikshop.data.model.register.OtpVerifyRequest
import com.solrirex.flikshop.data.model.register.RegisterRequest
import com.solrirex.flikshop.data.model.subscriptionOption.AngelRequest
import com.solrirex.flikshop.data.model.subscriptionOption.OrderAngelRequest
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionRequest
import com.solrirex.flikshop.data.model.teamEvent.EventPostCardRequest
import com.solrirex.flikshop.data.model.teamEvent.EventRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Most methods declare Response<*>, which leaves the body type to the converter and the caller to
 * interpret; only orderHistory, uSPSDeliveryDates and uSPSLastDeliveryDate name concrete model
 * types for their bodies.
 */
interface FlikshopAPI {

    //------------------------Order Angel---------------------------------//

    @POST
    suspend fun orderAngel(@Url orderAngel: String, @Body orderAngelRequest: OrderAngelRequest): Response<*>

    /**
     * A DELETE with no body, so the URL alone must identify the order; DELETE_ORDER holds the same
     * string as ORDER_DETAILS, so only the HTTP verb separates removing an order from reading it.
     */
    @DELETE
    suspend fun deleteOrder(@Url deleteOrderURL: String): Response<*>

    @GET
    suspend fun angelSubscriptionStatus(@Url angelStatusUrl: String): Response<*>

    /**
     * Differs from orderAngel only in its body model, AngelRequest instead of OrderAngelRequest;
     * both are POSTs whose target comes entirely from the caller.
     */
    @POST
    suspend fun orderAngelRequest(@Url orderAngelRequestString: String, @Body angelRequest: AngelRequest): Response<*>

    @GET
    suspend fun getAnalyticsGoal(@Url getAnalyticsGoal: String): Response<*>

    @GET
    suspend fun getAnalyticsTotal(@Url getAnalyticsTotal: String): Response<*>

    @GET
    suspend fun getAnalyticsUser(@Url getAnalyticsUser: String): Response<*>

    /**
     * Its name pairs with RECEIVE_FREE_CREDITS, but that constant is not referenced here; the
     * caller supplies the URL.
     */
    @GET
    suspend fun getReceiveFlikshopCredits(@Url getReceiveFlikshopCredits: String): Response<*>

    //-----------------------End Order Angel-----------------------------//

    //User & Auth

    @POST
    suspend fun login(@Url loginUrl: String, @Body loginRequest: LoginRequest): Response<*>


    /**
     * A DELETE with no body: the URL is the only input this interface supplies, so anything that
     * identifies the session has to come from the URL or from headers added outside this
     * interface.
     */
    @DELETE
    suspend fun logout(@Url logoutUrl: String): Response<*>


    /**
     * Sends an ExternalAuthRequest rather than a LoginRequest; EXTERNAL_LOGIN is a separate path
     * from LOGIN.
     */
    @POST
    suspend fun loginExternal(@Url externalLoginURL: String, @Body externalAuthRequest: ExternalAuthRequest): Response<*>

    //guest login
    @POST
    suspend fun guestLogin(@Url guestLoginUrl: String): Response<*>

    /**
     * GET_STATE and GET_FACILITY differ only by a trailing slash, so the caller builds the
     * facility URL from the longer form.
     */
    @GET
    suspend fun getAllStates(@Url getAllStateUrl: String): Response<*>

    @GET
    suspend fun getAllFacilities(@Url getFacilityUrl: String): Response<*>

    @GET
    suspend fun notifyLatestOrder(@Url notifyLatestOrderURL: String): Response<*>

    @POST
    suspend fun forgotPassword(
        @Url forgotPasswordURL: String,
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Response<*>

    /**
     * Verification uses PUT with an OtpVerifyRequest, while sendOTP, which requests the code, uses
     * POST with an OtpRequest.
     */
    @PUT
    suspend fun verifyOTP(
        @Url verifyOtp: String,
        @Body verifyRequest: OtpVerifyRequest
    ): Response<*>


    @POST
    suspend fun register(
        @Url registerUrl: String,
        @Body registerRequest: RegisterRequest
    ): Response<*>

    /**
     * Same shape as register but with a NeighborRegistration body, aimed at REGISTER_NEIGHBOR
     * rather than REGISTER_USER.
     */
    @POST
    suspend fun registerNeighbor(
        @Url registerUrl: String,
        @Body registerRequest: NeighborRegistration
    ): Response<*>

    @POST
    suspend fun sendOTP(
        @Url sendOTPUrl: String,
        @Body otpRequest: OtpRequest
    ): Response<*>

    /**
     * Creating a token uses POST and replacing one uses PUT; both send the same DeviceToken model.
     */
    @POST
    suspend fun sendDeviceToken(
        @Url deviceTokenURL: String,
        @Body deviceToken: DeviceToken
    ): Response<*>

    @PUT
    suspend fun updateDeviceToken(
        @Url deviceTokenURL: String,
        @Body deviceToken: DeviceToken
    ): Response<*>

    /**
     * draftDelete and getDraftPostCard take the same kind of URL; the verb alone decides whether
     * the draft is removed or read.
     */
    @DELETE
    suspend fun draftDelete(@Url draftUrl: String): Response<*>

    @GET
    suspend fun getDraftPostCard(@Url draftUrl: String): Response<*>


    // Change password
    @PUT
    suspend fun changePassword(
        @Url passwordUrl: String,
        @Body updateProfileRequest: UpdateProfileRequest
    ): Response<*>

    //Contacts/Recipients Function

    @GET
    suspend fun getContactList(@Url contactListUrl: String): Response<*>

    @POST
    suspend fun sendFileToAPI(
        @Url sendImageUrl: String,
        @Body sendFileRequest: SendFileRequest
    ): Response<*>

    @POST
    suspend fun sendImagesToAPI(
        @Url sendImageUrl: String,
        @Body sendPhotoRequest: SendPhotoRequest
    ): Response<*>

    /**
     * Saving the return address is a PUT with SaveReturnAddressRequest, while addAddress creates
     * an address with POST and an UpdateAddress body.
     */
    @PUT
    suspend fun saveAddress(
        @Url saveReturnAddressUrl: String,
        @Body saveReturnAddressRequest: SaveReturnAddressRequest
    ): Response<*>

    @GET
    suspend fun returnAddress(
        @Url returnAddressUrl: String
    ): Response<*>

    @POST
    suspend fun addAddress(
        @Url addUserAddress: String,
        @Body updateAddress: UpdateAddress
    ): Response<*>

    /**
     * updateContact (PUT) and saveRecipients (POST) both send a Recipient, so the same model
     * serves for create and update.
     */
    @PUT
    suspend fun updateContact(
        @Url updateContactUrl: String,
        @Body recipient: Recipient
    ): Response<*>

    @POST
    suspend fun createPaymentMethod(
        @Url createPaymentMethodString: String,
        @Body method: Method
    ): Response<*>

    @POST
    suspend fun purchaseCredits(
        @Url purchaseCreditsUrl: String,
        @Body purchaseCreditCardRequest: PurchaseCreditCardRequest
    ): Response<*>

    /**
     * Gift card redemption posts a GiftCardRequest; REDEEM_GIFTCARD is the matching path constant.
     */
    @POST
    suspend fun redeemCredits(
        @Url redeemCreditsURl: String,
        @Body giftCardRequest: GiftCardRequest
    ): Response<*>

    @POST
    suspend fun subscriptionRequest(
        @Url subscriptionRequestUrl: String,
        @Body subscriptionRequest: SubscriptionRequest
    ): Response<*>

    @POST
    suspend fun saveRecipients(
        @Url saveRecipientsURL: String,
        @Body recipient: Recipient
    ): Response<*>

    @GET
    suspend fun recipients(
        @Url getAllRecipientsURL: String
    ):Response<*>

    @DELETE
    suspend fun deleteRecipients(
        @Url deleteRecipientsURL: String
    ):Response<*>

    /**
     * A PUT with a VerifyEmailRequest body; VERIFY_EMAIL ends in '/', so the caller completes the
     * URL before use.
     */
    @PUT
    suspend fun checkVerifyEmail(
        @Url verifyEmailURL: String,
        @Body verifyEmailRequest: VerifyEmailRequest
    ): Response<*>

    /**
     * No body is sent, so the answer comes only from the response returned for the URL.
     */
    @GET
    suspend fun emailExists(
        @Url userExistsUrl: String
    ):Response<*>

    //get Latest order
    @GET
    suspend fun latestOrder(
        @Url latestOrderURL: String
    ): Response<*>

    //Send PostCard
    @POST
    suspend fun sendPostCard(
        @Url sendPostcard: String,
        @Body postcardRequest: PostcardRequest
    ): Response<*>


    //Send post Card with background Image
    @POST
    suspend fun sendPostCardImage(
        @Url sendPostcard: String,
        @Body postcardRequest: PostcardRequestBackgroundImage
    ): Response<*>

    /**
     * Only postcard drafts get their own model, DraftPostcardRequest; sendDraftLetter and
     * sendDraftPhotoPackage reuse LetterRequest and PhotoRequest, the same models as their
     * non-draft counterparts.
     */
    @POST
    suspend fun sendDraftPostCard(
        @Url sendPostcard: String,
        @Body postcardRequest: DraftPostcardRequest
    ): Response<*>

    @POST
    suspend fun sendLetter(
        @Url sendLetterUrl: String,
        @Body letterRequest: LetterRequest
    ): Response<*>

    @POST
    suspend fun sendDraftLetter(
        @Url sendLetterUrl: String,
        @Body letterRequest: LetterRequest
    ): Response<*>

    @POST
    suspend fun sendPhotoPackage(
        @Url sendPhotoPackageUrl: String,
        @Body photoRequest: PhotoRequest
    ): Response<*>

    @POST
    suspend fun sendDraftPhotoPackage(
        @Url sendPhotoPackageUrl: String,
        @Body photoRequest: PhotoRequest
    ): Response<*>

    @POST
    suspend fun sendFlikbook(
        @Url sendFlikbookUrl: String,
        @Body flikbookRequest: FlikbookRequest
    ): Response<*>


    /**
     * Despite the "get" name this is a POST carrying an Anonymous body, so it cannot be issued as
     * a plain GET.
     */
    @POST
    suspend fun getContact(
        @Url getContactURL: String,
        @Body anonymous: Anonymous
    ): Response<*>

    @PUT
    suspend fun updateProfilePicture(
        @Url updateProfileUrl: String,
        @Body profilePictureUpdateRequest: ProfilePictureUpdateRequest
    ): Response<*>

    @PUT
    suspend fun updateEmail(
        @Url updateEmail: String,
        @Body emailUpdateRequest: EmailUpdateRequest
    ): Response<*>

    @Headers("Token: YOUR_API_TOKEN")
    @Multipart
    @POST("/user/updateprofile")
    suspend fun updateAvatar(
        @Part("firstName") firstName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part avatarUrl: MultipartBody.Part,
        @Part("mobileNumber") mobileNumber: RequestBody
    ): Response<*>


    // -----------------------------Update Network Avatars function--------------------------
    @PUT
    suspend fun updateAvatars(
        @Url updateProfileURL: String,
        @Body updateProfileRequest: UpdateProfileRequest
    ): Response<*>

    /**
     * Shares the fixed /user/updateprofile path with updateAvatar but sends JSON instead of
     * multipart parts and no static header. The leading slash makes Retrofit resolve the path from
     * the root of the base URL's host, dropping any path segment the base URL has.
     */
    @POST("/user/updateprofile")
    suspend fun updateProfile(@Body updateProfileRequest: UpdateProfileRequest): Response<*>

    /**
     * The whole list is sent as one request body, so each update is a single PUT rather than one
     * call per notification.
     */
    @PUT
    suspend fun updateNotifications(
        @Url updateNotifications: String,
        @Body notifications: List<InboxNotificationResponse>
    ): Response<*>

    @GET
    suspend fun getInboxNotification(@Url getInboxNotification: String): Response<*>

    @GET
    suspend fun getAppNotificationCount(@Url getAppNotificationCount: String): Response<*>


    /**
     * The list model in the return type makes the converter parse the body into
     * OrderHistoryResponseItem objects; both the Response and its body are declared nullable, so
     * callers must null-check each. orderHistoryNew, just below, leaves the body untyped.
     */
    @GET
    suspend fun orderHistory(@Url postCardOrdersURL: String): Response<MutableList<OrderHistoryResponseItem>?>?


    @GET
    suspend fun orderHistoryNew(@Url postCardOrdersURL: String): Response<*>

    /**
     * Takes the same parameter name as the history calls; ORDER_DETAILS ends in '/', so the caller
     * completes the URL before use.
     */
    @GET
    suspend fun orderDetail(@Url postCardOrdersURL: String): Response<*>

    @GET
    suspend fun userAnalytics(@Url userAnalyticsURL: String): Response<*>

    // ---------------------------Get counts call-----------------------------

    @GET
    suspend fun getPostCardCount(@Url postCardCountUrl: String): Response<*>

    @GET
    suspend fun getLetterCount(@Url getLetterCount: String): Response<*>

    /**
     * Costs and counts are plain GETs; getPhotoCost pairs with PHOTO_COST and getLetterCost with
     * LETTER_COST.
     */
    @GET
    suspend fun getPhotoCost(@Url getPhotoCost: String): Response<*>

    @GET
    suspend fun getPhotoCount(@Url getPhotoCount: String): Response<*>

    @GET
    suspend fun getFlikbookCount(@Url getFlikbookCount: String): Response<*>

    /**
     * PAGES_COUNT sits under /order/flikbook next to FLIKBOOK_COUNT, but the two are separate
     * calls.
     */
    @GET
    suspend fun getPagesCount(@Url getPagesUrl: String): Response<*>

    @GET
    suspend fun getSubscriptionCount(@Url getSubscriptionCount: String): Response<*>

    @GET
    suspend fun getSubscriptionOption(@Url getSubscriptionOption: String): Response<*>

    @GET
    suspend fun getCredits(@Url creditsOrderURL: String): Response<*>

    @GET
    suspend fun orderHistoryCount(@Url historyCountURL: String): Response<*>


    @GET
    suspend fun getLetterCost(@Url getLetterCost: String): Response<*>


    @GET
    suspend fun products(@Url productUrl: String): Response<*>


    /**
     * Uses SendPostcardRequest, a different model from the PostcardRequest taken by sendPostCard
     * and sendEventPostcard.
     */
    @POST
    suspend fun sendPostCardTeamEvent(
        @Url teamEventPostcardUrl: String,
        @Body sendPostcardRequest: SendPostcardRequest
    ): Response<*>

    ///////******************** TEAM EVENT RELATED API CALLS*********************//////////////


    @POST
    suspend fun joinTeamEvent(
        @Url joinTeamEventUrl: String,
        @Body joinTeamEventRequest: JoinTeamEventRequest
    ): Response<*>

    /**
     * Team event reads are GETs whose selection lies entirely in the URL.
     */
    @GET
    suspend fun getUserEvent(@Url userEventUrl: String): Response<*>

    @GET
    suspend fun getEventPostCardCount(@Url eventPostCardCountUrl: String): Response<*>

    @POST
    suspend fun userEventJoin(@Url userEventJoinUrl: String):
            Response<*>

    @GET
    suspend fun userDetails(@Url userDetailsUrl: String):


            Response<*>

    /**
     * USER_FEATURE is the matching path constant; the response body is left untyped.
     */
    @GET
    suspend fun getUserFeature(@Url getUserFeature: String): Response<*>

    /**
     * ORDER_POSTCARD lives under /user/code, not under /order like the other postcard paths.
     */
    @POST
    suspend fun orderPostcard(
        @Url orderPostcardUrl: String,
        @Body orderPostcardRequest: OrderPostcardRequest
    ): Response<*>

    @GET
    suspend fun uSPSDeliveryDates(
        @Url uspsURL: String,
        @Query("postCardIds") postCardIds: IntArray): Response <MutableList<DeliveryDatesItem>>

    /**
     * Returns one DeliveryDatesItem rather than a list, and takes no ids, so the selection must be
     * in the URL.
     */
    @GET
    suspend fun uSPSLastDeliveryDate(
        @Url uspsURL: String): Response <DeliveryDatesItem>

    /**
     * ATTENDEE_LIST and ATTENDEE_COUNT both end in '/', so the caller appends to them before the
     * call.
     */
    @GET
    suspend fun getAttendeeList(@Url attendeeListUrl: String):Response<*>

    @GET
    suspend fun getAttendeeCount(@Url attendeeCountUrl: String):Response<*>

    @GET
    suspend fun getPossibleRecipients(@Url possibleRecipients: String):Response<*>

    /**
     * Takes an InviteRequest; INVITE_CONTACT is the matching path.
     */
    @POST
    suspend fun inviteContact(
        @Url inviteContactUrl: String,
        @Body saveInviteByNumberRequest: InviteRequest
    ): Response<*>

    /**
     * eventRequest and eventPostcard post different models, EventRequest and EventPostCardRequest,
     * though both belong to the team event flow.
     */
    @POST
    suspend fun eventRequest(@Url eventRequestUrl: String,
                             @Body eventRequest: EventRequest): Response<*>

    @POST
    suspend fun eventPostcard(@Url eventPostcardUrl: String,
                              @Body eventPostCardRequest: EventPostCardRequest): Response<*>

    /**
     * Reuses PostcardRequest, the same model sendPostCard sends, only to a caller-supplied event
     * URL.
     */
    @POST
    suspend fun sendEventPostcard(@Url sendEventPostcardUrl: String,
                                  @Body postcardRequest: PostcardRequest): Response<*>

    @GET
    suspend fun teamEventCategory(@Url teamEventCategoryUrl: String): Response<*>

    @GET
    suspend fun teamEventImageMessage(@Url teamEventImageMessageUrl: String):Response<*>

    /**
     * SUGGESTED_USER_IMAGE and SUGGESTED_USER_MESSAGE both end in '/', so these two GETs need a
     * completed URL.
     */
    @GET
    suspend fun suggestedUserImages(@Url userImagesURL: String): Response<*>

    @GET
    suspend fun suggestedUserMessages(@Url userMessagesURL: String): Response<*>

    @GET
    suspend fun getImageCategory(@Url getImageCategory: String): Response<*>

    /**
     * getImageCategory and getImageCategoryById take the same kind of URL; IMAGE_CATEGORY ends in
     * '/' so the second form can be built from it.
     */
    @GET
    suspend fun getImageCategoryById(@Url getImageCategoryById: String): Response<*>

    companion object {


        //Hosts

        const val BASE_AUTH_API = "https://auth-api.example"
        const val BASE_USER_API = "https://user-api.example"
        const val BASE_LOCATION_API = "https://location-api.example"
        const val BASE_IMAGE_API = "https://image-api.example"
        const val BASE_FILE_API = "https://file-api.example"
        const val BASE_PAYMENT_API = "https://payment-api.example"
        const val BASE_ORDER_API = "https://order-api.example"
        const val BASE_NOTIFICATION_API="https://notification-api.example"
        const val BASE_USPS_API ="https://usps-api.example"
        // None of the hosts ends in '/' and every path begins with one, so plain concatenation
        // never doubles or drops the separator.
        const val BASE_LEGACY_API = "https://prodapi.example"

        //Auth API
        const val EMAIL_EXISTS: String = "/user/exists/"
        const val LOGIN: String = "/auth/login"
        const val LOGOUT: String = "/auth/logout"
        const val EXTERNAL_LOGIN: String = "/auth/external/login"
        // Though under the Auth heading, this path lies under /order/angel alongside the angel
        // paths at the end of this object.
        const val RECEIVE_FREE_CREDITS: String = "/order/angel/request/reason"
        const val FORGOT_PASSWORD: String = "/user/password/forgot"
        // Ends in '/', unlike SEND_OTP, so a further segment is appended when verifying.
        const val VERIFY_OTP: String = "/user/one-time-code/verify/"

        //User API
        const val REGISTER_USER: String = "/user"
        const val SEND_OTP: String = "/user/one-time-code"
        const val SEND_DEVICE_TOKEN: String = "/user/device-token"
        // DELETE_DEVICE_TOKEN and UPDATE_DEVICE_TOKEN hold the same string; the verb used with it
        // decides the action.
        const val DELETE_DEVICE_TOKEN: String = "/user/device-token/"
        const val GET_CONTACT: String = "/user/contact/anonymous/"
        const val UPDATE_DEVICE_TOKEN: String = "/user/device-token/"
        const val UPDATE_PROFILE: String = "/user/"
        const val GET_ALL_CONTACT: String = "/user/contact"
        // CREDITS differs from PURCHASE_CREDITS only by its trailing slash.
        const val CREDITS: String = "/order/credit/"
        const val RETURN_ADDRESS: String = "/user/address"
        const val UPDATE_RETURN_ADDRESS: String = "/user/address/"
        const val SEND_LETTER: String = "/order/letter"
        const val SEND_PHOTO_PACKAGE: String = "/order/photo"
        const val SEND_FLIKBOOK: String = "/order/flikbook"
        // DELETE_CONTACT and SAVE_CONTACT are identical strings, distinguished only by the verb of
        // the call that uses them.
        const val DELETE_CONTACT: String = "/user/contact/"
        const val SAVE_CONTACT: String = "/user/contact/"
        const val PAYMENT_METHOD: String = "/payment/method"
        const val IMAGE: String = "/image/profile/avatar/"
        // Same string as REGISTER_USER; registration POSTs to it while userDetails GETs it.
        const val USER_DETAILS: String = "/user"

        // Location Api
        const val GET_STATE: String = "/location/state"
        const val GET_FACILITY: String = "/location/state/"

        //Image Api
        const val SUGGESTED_USER_IMAGE: String = "/user/image/"
        const val SUGGESTED_USER_MESSAGE: String = "/user/message/"

        const val IMAGE_CATEGORY: String = "/user/media/"
        // SEND_IMAGE and SEND_FILE are distinct paths; the upload goes to whichever one the caller
        // joins with a host.
        const val SEND_IMAGE: String = "/image/postcard/main"

        // File Api
        const val SEND_FILE: String = "/file/image/postcard/multiple/main"

        // Contact and invites
        const val INVITE_CONTACT: String = "/user/invite"
        const val REGISTER_NEIGHBOR: String = "/user/contact/registration/request"

        // Each draft path has a matching count path below formed by appending /count, such as
        // /order/draft/postcard/count.
        const val DRAFT_POSTCARD: String = "/order/draft/postcard"
        const val POSSIBLE_RECIPIENTS: String = "/user/contact/anonymous/reach/"
        const val VERIFY_EMAIL: String = "/user/email/verify/"
        const val SEND_POSTCARD: String = "/order/postcard"
        const val SUBSCRIPTION_COUNT = "/order/subscription/count"
        const val PURCHASE_CREDITS = "/order/credit"
        const val LATEST_ORDER = "/order/postcard/latest"
        const val PHOTO_COUNT = "/order/photo/count"
        const val PHOTO_COST = "/order/photo/cost"
        const val FLIKBOOK_COUNT = "/order/flikbook/count"
        const val PAGES_COUNT = "/order/flikbook/page-count"
        const val LETTER_COUNT = "/order/letter/count"
        const val DRAFT_COUNT_POSTCARD = "/order/draft/postcard/count"
        const val DRAFT_COUNT_FLIKBOOK = "/order/draft/flikbook/count"
        const val DRAFT_COUNT_LETTER = "/order/draft/letter/count"
        const val DRAFT_COUNT_PHOTO = "/order/draft/photo/count"
        // Unlike the other counts, this one is not under /order.
        const val POSTCARD_COUNT = "/postcard/count"
        const val PRODUCT = "/order/product"

        const val ORDER_POSTCARD = "/user/code/postCard"
        const val ATTENDEE_LIST = "/user/event/attendee/"
        // Extends ATTENDEE_LIST with count/, so the two differ only in that suffix.
        const val ATTENDEE_COUNT = "/user/event/attendee/count/"

        const val USER_EVENT = "/user/event"


        // ---------------------------Get counts call-----------------------------

        const val POSTCARD_COUNT_EVENT = "/user/event/postCard/count/"

        const val LETTER_COST = "/order/letter/cost"

        //Team events
        const val EVENT_POSTCARD = "/user/event/postcard"
        const val USER_EVENT_REQUEST = "/user/event/request"
        const val GUEST_LOGIN = "/user/account/guest"
        // Joining a team event goes through an /auth path, not under /user/event.
        const val JOIN_TEAM_EVENT ="/auth/login/access-code"
        // ORDER_DETAILS and DELETE_ORDER are the same string; which one is used only documents
        // intent at the call site.
        const val ORDER_DETAILS ="/order/history/"
        const val USER_EVENT_JOIN ="/user/event/join/"

        const val USER_FEATURE ="/user/feature"

        const val ANALYTICS = "/order/analytics/postcards/"
        // Extends SEND_POSTCARD with a trailing slash; LATEST_ORDER is the same prefix followed by
        // latest.
        const val NOTIFY_LATEST_ORDER="/order/postcard/"
        const val DELETE_ORDER="/order/history/"

        const val SEND_DRAFT_FLIKBOOK = "/order/draft/flikbook"
        const val SEND_DRAFT_LETTER = "/order/draft/letter"
        const val SEND_DRAFT_PHOTO_PACKAGE = "/order/draft/photo"

        const val HISTORY_COUNT = "/order/history/count"

        const val INBOX_APP_NOTIFICATION = "/notification/app"
        // Carries its query string inside the constant, so appending more parameters needs '&',
        // not '?'.
        const val APP_NOTIFICATION_UNREAD_COUNT = "/notification/app/count?unreadOnly=true"

        // The angel paths all share the /order/angel prefix, except the subscription ones, which
        // sit under /order/subscription.
        const val ANALYTICS_GOAL = "/order/angel/analytics/goal"
        const val ANALYTICS_TOTAL = "/order/angel/analytics/total"
        const val ANALYTICS_USER = "/order/angel/analytics/user"
        const val SUBSCRIPTION_OPTION = "/order/subscription/option"
        const val SUBMIT_CREDIT_REQUEST = "/order/angel/request"
        const val ORDER_ANGEL = "/order/angel"
        const val ORDER_ANGEL_STATUS = "/order/angel/status"
        const val REDEEM_GIFTCARD = "/order/giftcard/redeem"
        const val SUBSCRIPTION = "/order/subscription"
    }
}
