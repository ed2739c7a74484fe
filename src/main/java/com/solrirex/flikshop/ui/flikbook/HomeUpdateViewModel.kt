/*
 * Exposes the home-update screens' server operations to the UI as observable state. Each public
 * method starts a coroutine in viewModelScope, invokes one injected use case with its argument or
 * with Unit, and collects the returned flow into a newly built collector object that is handed
 * this ViewModel. The methods themselves return nothing. The only outputs this class declares are
 * its paired fields: an internal MutableLiveData of Event-wrapped view state next to a read-only
 * LiveData for observers, plus one StateFlow for postcard sending. No method requires another to
 * have run first, and repeated calls are neither deduplicated nor cancelled, so several
 * collections of the same use case can be in flight at once.
 */
package com.solrirex.flikshop.ui.flikbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrirex.flikshop.data.model.flikbook.FlikbookRequest
import com.solrirex.flikshop.data.model.flikbook.SendFileRequest
import com.solrirex.flikshop.data.model.flikbook.SendPhotoRequest
import com.solrirex.flikshop.data.model.letter.LetterRequest
import com.solrirex.flikshop.data.model.newOrderHistory.OrderDetailRequestModel
import com.solrirex.flikshop.data.model.photoPackage.PhotoRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.subscriptionOption.AngelRequest
import com.solrirex.flikshop.data.model.subscriptionOption.SubscriptionRequest
import com.solrirex.flikshop.data.model.suggestedMedia.Category
import com.solrirex.flikshop.data.model.suggestedMedia.RequestModel
import com.solrirex.flikshop.data.model.teamEvent.AttendeeRequest
import com.solrirex.flikshop.data.model.teamEvent.EventPostCardRequest
import com.solrirex.flikshop.data.model.teamEvent.EventRequest
import com.solrirex.flikshop.data.useCase.angel.AnalyticsGoalUseCase
import com.solrirex.flikshop.data.useCase.angel.AnalyticsTotalUseCase
import com.solrirex.flikshop.data.useCase.angel.AnalyticsUserUseCase
import com.solrirex.flikshop.data.useCase.angel.AngelRequestUseCase
import com.solrirex.flikshop.data.useCase.angel.AngelSubscriptionStatusUseCase
import com.solrirex.flikshop.data.useCase.angel.RequestReasonUseCase
import com.solrirex.flikshop.data.useCase.flikbook.FlikbookCountUseCase
import com.solrirex.flikshop.data.useCase.flikbook.PageCountUseCase
import com.solrirex.flikshop.data.useCase.flikbook.SendDraftFlikbookUseCase
import com.solrirex.flikshop.data.useCase.flikbook.SendFileUseCase
import com.solrirex.flikshop.data.useCase.flikbook.SendFlikbookUseCase
import com.solrirex.flikshop.data.useCase.flikbook.SendImageUseCase
import com.solrirex.flikshop.data.useCase.homeUpdate.SendEventPostcardUseCase
import com.solrirex.flikshop.data.useCase.homeUpdate.UserFeatureUseCase
import com.solrirex.flikshop.data.useCase.letter.LetterCostUseCase
import com.solrirex.flikshop.data.useCase.letter.LetterCountUseCase
import com.solrirex.flikshop.data.useCase.letter.SendDraftLetterUseCase
import com.solrirex.flikshop.data.useCase.letter.SendLetterUseCase
import com.solrirex.flikshop.data.useCase.orderHistory.DeleteOrderUseCase
import com.solrirex.flikshop.data.useCase.orderHistory.OrderDetailsUseCase
import com.solrirex.flikshop.data.useCase.orderHistory.OrderHistoryCountUseCase
import com.solrirex.flikshop.data.useCase.orderHistory.OrderHistoryNewUseCase
import com.solrirex.flikshop.data.useCase.photoPackage.PhotoCostUseCase
import com.solrirex.flikshop.data.useCase.photoPackage.PhotoCountUseCase
import com.solrirex.flikshop.data.useCase.photoPackage.SendDraftPhotoPackageUseCase
import com.solrirex.flikshop.data.useCase.photoPackage.SendPhotoPackageUseCase
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionCountUseCase
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionOptionUseCase
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionUseCase
import com.solrirex.flikshop.data.useCase.suggestedMedia.MediaImageCategoryUseCase
import com.solrirex.flikshop.data.useCase.suggestedMedia.SuggestedImageMediaUseCase
import com.solrirex.flikshop.data.useCase.suggestedMedia.TeamEventImageMessageUseCase
import com.solrirex.flikshop.data.useCase.suggestedMedia.TeamEventSuggestedMediaUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.EventPostCardUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.EventRequestUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.PostCardCountUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventAttendeeCountUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventAttendeeListUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventPostCardUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventUseCase
import com.solrirex.flikshop.data.useCase.teamEvent.UserEventJoinUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.ui.home.SendPostcardViewState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeUpdateViewModel @Inject constructor(
    private val pageCountUseCase: PageCountUseCase,
    private val suggestedImageMediaUseCase: SuggestedImageMediaUseCase,
    private val teamEventSuggestedMediaUseCase: TeamEventSuggestedMediaUseCase,
    private val mediaImageCategoryUseCase: MediaImageCategoryUseCase,
    private val teamEventImageMessageUseCase: TeamEventImageMessageUseCase,
    private val userFeatureUseCase: UserFeatureUseCase,
    private val analyticsUserUseCase: AnalyticsUserUseCase,
    private val analyticsTotalUseCase: AnalyticsTotalUseCase,
    private val analyticsGoalUseCase: AnalyticsGoalUseCase,
    private val subscriptionOptionUseCase: SubscriptionOptionUseCase,
    private val photoCostUseCase: PhotoCostUseCase,
    private val photoCountUseCase: PhotoCountUseCase,
    private val letterCostUseCase: LetterCostUseCase,
    private val letterCountUseCase: LetterCountUseCase,
    private val flikbookCountUseCase: FlikbookCountUseCase,
    private val subscriptionCountUseCase: SubscriptionCountUseCase,
    private val sendPhotoPackageUseCase: SendPhotoPackageUseCase,
    private val sendDraftPhotoPackageUseCase: SendDraftPhotoPackageUseCase,
    private val sendFlikbookUseCase: SendFlikbookUseCase,
    private val sendDraftFlikbookUseCase: SendDraftFlikbookUseCase,
    private val sendLetterUseCase: SendLetterUseCase,
    private val sendDraftLetterUseCase: SendDraftLetterUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val sendImageUseCase: SendImageUseCase,
    private val sendFileUseCase: SendFileUseCase,
    private val requestReasonUseCase: RequestReasonUseCase,
    private val angelRequestUseCase: AngelRequestUseCase,
    private val orderHistoryNewUseCase: OrderHistoryNewUseCase,
    private val orderHistoryCountUseCase: OrderHistoryCountUseCase,
    private val teamEventUseCase: TeamEventUseCase,
    private val teamEventPostCardUseCase: TeamEventPostCardUseCase,
    private val postCardCountUseCase: PostCardCountUseCase,
    private val teamEventAttendeeCountUseCase: TeamEventAttendeeCountUseCase,
    private val teamEventAttendeeListUseCase: TeamEventAttendeeListUseCase,
    private val eventPostCardUseCase: EventPostCardUseCase,
    private val userEventJoinUseCase: UserEventJoinUseCase,
    private val eventRequestUseCase: EventRequestUseCase,
    private val sendEventPostcardUseCase: SendEventPostcardUseCase,
    private val angelSubscriptionStatusUseCase: AngelSubscriptionStatusUseCase,
    private val orderDetailsUseCase: OrderDetailsUseCase,
    private val deleteOrderUseCase: DeleteOrderUseCase,
) : ViewModel() {

    // Every mutable holder is internal rather than private, so any code in the same module may
    // write it, including the collectors that receive this instance. Observers are given the
    // LiveData view next to it, which has no public setter. Each holder starts with no value, so
    // an observer receives nothing until the first write.
    internal val _productState: MutableLiveData<Event<PageCountViewState>> = MutableLiveData()
    val productState: LiveData<Event<PageCountViewState>> = _productState

    internal val _suggestedMediaList: MutableLiveData<Event<SuggestedMediaState>> = MutableLiveData()
    val suggestedMediaList: LiveData<Event<SuggestedMediaState>> = _suggestedMediaList

    internal val _teamEventSuggestedMedia: MutableLiveData<Event<TeamEventSuggestedMediaState>> = MutableLiveData()
    val teamEventSuggestedMedia: LiveData<Event<TeamEventSuggestedMediaState>> = _teamEventSuggestedMedia

    internal val _teamEventImageMessage: MutableLiveData<Event<TeamEventImageMessageState>> = MutableLiveData()
    val teamEventImageMessage: LiveData<Event<TeamEventImageMessageState>> = _teamEventImageMessage

    internal val _mediaImageCategoryList: MutableLiveData<Event<MediaImageCategoryState>> = MutableLiveData()
    val mediaImageCategoryList: LiveData<Event<MediaImageCategoryState>> = _mediaImageCategoryList

    internal val _userFeature: MutableLiveData<Event<UserFeatureState>> = MutableLiveData()
    val userFeature: LiveData<Event<UserFeatureState>> = _userFeature

    // The analytics, subscription count, photo, letter and flikbook streams below all carry
    // AngelState. They share a type but are separate objects, so a write to one never reaches
    // observers of another.
    internal val _analyticsUser: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val analyticsUser: LiveData<Event<AngelState>> = _analyticsUser

    internal val _analyticsTotal: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val analyticsTotal: LiveData<Event<AngelState>> = _analyticsTotal

    internal val _analyticsGoal: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val analyticsGoal: LiveData<Event<AngelState>> = _analyticsGoal

    internal val _subscriptionOption: MutableLiveData<Event<SubscriptionOptionState>> = MutableLiveData()
    val subscriptionOption: LiveData<Event<SubscriptionOptionState>> = _subscriptionOption

    internal val _subscriptionCount: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val subscriptionCount: LiveData<Event<AngelState>> = _subscriptionCount

    internal val _photoCost: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val photoCost: LiveData<Event<AngelState>> = _photoCost

    internal val _photoCount: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val photoCount: LiveData<Event<AngelState>> = _photoCount

    internal val _letterCost: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val letterCost: LiveData<Event<AngelState>> = _letterCost

    internal val _letterCount: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val letterCount: LiveData<Event<AngelState>> = _letterCount

    internal val _flikbookCount: MutableLiveData<Event<AngelState>> = MutableLiveData()
    val flikbookCount: LiveData<Event<AngelState>> = _flikbookCount

    // There is a single draft stream, whereas sending a photo package, a flikbook or a letter each
    // has its own field below. Those three send fields all use SendPhotoPackageViewState as their
    // type.
    internal val _sendDraftState: MutableLiveData<Event<SendDraftViewState>> = MutableLiveData()
    val sendDraftState: LiveData<Event<SendDraftViewState>> = _sendDraftState

    internal val _sendPhotoPackage: MutableLiveData<Event<SendPhotoPackageViewState>> = MutableLiveData()
    val sendPhotoPackage: LiveData<Event<SendPhotoPackageViewState>> = _sendPhotoPackage

    internal val _sendFlikbook: MutableLiveData<Event<SendPhotoPackageViewState>> = MutableLiveData()
    val sendFlikbook: LiveData<Event<SendPhotoPackageViewState>> = _sendFlikbook

    internal val _sendLetter: MutableLiveData<Event<SendPhotoPackageViewState>> = MutableLiveData()
    val sendLetter: LiveData<Event<SendPhotoPackageViewState>> = _sendLetter

    internal val _subscriptionRequest: MutableLiveData<Event<SubscriptionResponseState>> = MutableLiveData()
    val subscriptionRequest: LiveData<Event<SubscriptionResponseState>> = _subscriptionRequest

    internal val _sendImageRequest: MutableLiveData<Event<SendImageViewState>> = MutableLiveData()
    val sendImageRequest: LiveData<Event<SendImageViewState>> = _sendImageRequest

    internal val _sendFileRequest: MutableLiveData<Event<SendFileViewState>> = MutableLiveData()
    val sendFileRequest: LiveData<Event<SendFileViewState>> = _sendFileRequest

    internal val _reasonRequest: MutableLiveData<Event<RequestReasonState>> = MutableLiveData()
    val reasonRequest: LiveData<Event<RequestReasonState>> = _reasonRequest

    internal val _angelRequest: MutableLiveData<Event<AngelRequestState>> = MutableLiveData()
    val angelRequest: LiveData<Event<AngelRequestState>> = _angelRequest

    internal val _orderHistoryNew: MutableLiveData<Event<OrderHistoryState>> = MutableLiveData()
    val orderHistoryNew: LiveData<Event<OrderHistoryState>> = _orderHistoryNew

    internal val _orderHistoryCount: MutableLiveData<Event<OrderHistoryCountState>> = MutableLiveData()
    val orderHistoryCount: LiveData<Event<OrderHistoryCountState>> = _orderHistoryCount

    // This is a different object from _postCardCount further down, whose name differs only in
    // letter case. Both carry OrderHistoryCountState, as does _attendeeCount, so the right field
    // has to be chosen by name, not by type.
    internal val _postcardCount: MutableLiveData<Event<OrderHistoryCountState>> = MutableLiveData()
    val postcardCount: LiveData<Event<OrderHistoryCountState>> = _postcardCount

    internal val _attendeeCount: MutableLiveData<Event<OrderHistoryCountState>> = MutableLiveData()
    val attendeeCount: LiveData<Event<OrderHistoryCountState>> = _attendeeCount

    internal val _attendeeList: MutableLiveData<Event<AttendeeListViewState>> = MutableLiveData()
    val attendeeList: LiveData<Event<AttendeeListViewState>> = _attendeeList

    internal val _teamEvent: MutableLiveData<Event<TeamEventViewState>> = MutableLiveData()
    val teamEvent: LiveData<Event<TeamEventViewState>> = _teamEvent

    internal val _teamEventPostCard: MutableLiveData<Event<EventPostcardViewState>> = MutableLiveData()
    val teamEventPostCard: LiveData<Event<EventPostcardViewState>> = _teamEventPostCard

    internal val _postCardCount: MutableLiveData<Event<OrderHistoryCountState>> = MutableLiveData()
    val postCardCount: LiveData<Event<OrderHistoryCountState>> = _postCardCount

    internal val _userJoinEvent: MutableLiveData<Event<UserJoinEventState>> = MutableLiveData()
    val userJoinEvent: LiveData<Event<UserJoinEventState>> = _userJoinEvent

    internal val _eventRequest: MutableLiveData<Event<EventRequestState>> = MutableLiveData()
    val eventRequest: LiveData<Event<EventRequestState>> = _eventRequest

    // This holder reuses SendImageViewState, the same type as _sendImageRequest, but it is a
    // separate object, so subscription status and image upload results stay apart.
    internal val _angelSubscriptionStatus: MutableLiveData<Event<SendImageViewState>> = MutableLiveData()
    val angelSubscriptionStatus: LiveData<Event<SendImageViewState>> = _angelSubscriptionStatus

    internal val _orderDetails: MutableLiveData<Event<OrderDetailsViewState>> = MutableLiveData()
    val orderDetails: LiveData<Event<OrderDetailsViewState>> = _orderDetails

    internal val _deleteOrder: MutableLiveData<Event<DeleteOrderViewState>> = MutableLiveData()
    val deleteOrder: LiveData<Event<DeleteOrderViewState>> = _deleteOrder

    // This is the only StateFlow here. Unlike the LiveData holders it always has a value, starting
    // from SendPostcardViewState(true). A new collector immediately receives the current state,
    // and assigning a value equal to the current one emits nothing.
    internal val _sendPostcardState = MutableStateFlow(SendPostcardViewState(true))
    // asStateFlow gives a read-only view of the same flow, so outside collectors see every update
    // to _sendPostcardState but cannot set it.
    val sendPostcardState = _sendPostcardState.asStateFlow()


    // The coroutine runs in viewModelScope, which is cancelled when the ViewModel is cleared. A
    // request still being collected at that point stops, and no further emissions reach its
    // collector.
    fun sendEventPostcard(postcardRequest: PostcardRequest) {
        viewModelScope.launch {
            // Inside launch, plain this is the CoroutineScope, so the qualified
            // this@HomeUpdateViewModel is needed to hand the collector the ViewModel. collect
            // suspends until the use case's flow completes, and every call builds a fresh
            // collector.
            sendEventPostcardUseCase.invoke(postcardRequest).collect(SendEventPostcardCollector(this@HomeUpdateViewModel))
        }
    }
    // There is no input, so the use case is invoked with Unit, the same pattern as every other
    // parameterless fetch in this class.
    fun angelSubscriptionStatus() {
        viewModelScope.launch {
            angelSubscriptionStatusUseCase.invoke(Unit).collect(AngelSubscriptionStatusCollector(this@HomeUpdateViewModel))
        }
    }
    // orderDetails and deleteOrder below take the same OrderDetailRequestModel type, but each goes
    // to its own use case and collector.
    fun orderDetails(orderDetailRequestModel: OrderDetailRequestModel) {
        viewModelScope.launch {
            orderDetailsUseCase.invoke(orderDetailRequestModel).collect(OrderDetailsCollector(this@HomeUpdateViewModel))
        }
    }

    // This method shares its name with a LiveData property, as several others do.
    // eventRequest(request) starts the call, while eventRequest without arguments is the stream to
    // observe.
    fun eventRequest(request: EventRequest) {
        viewModelScope.launch {
            eventRequestUseCase.invoke(request).collect(EventRequestCollector(this@HomeUpdateViewModel))
        }
    }

    // The bare event id goes straight to the use case; nothing here checks its value.
    fun userJoinEvent(eventId:Int) {
        viewModelScope.launch {
            userEventJoinUseCase.invoke(eventId).collect(HomeUpdateViewModelUserJoinEventCollector(this@HomeUpdateViewModel))
        }
    }

    // @JvmName is required because a parameterless function named getPostCardCount would have the
    // same JVM signature as the getter of the postCardCount property. Kotlin callers still write
    // getPostCardCount(), while Java callers see fetchPostCardCount. Every parameterless get
    // method below whose name matches a property getter carries the same annotation.
    @JvmName("fetchPostCardCount") fun getPostCardCount() {
        viewModelScope.launch {
            postCardCountUseCase.invoke(Unit).collect(PostCardCountCollector<Any>(this@HomeUpdateViewModel))
        }
    }
    // No @JvmName is needed here because no property is named pagesCount, so the JVM name
    // getPagesCount clashes with nothing.
    fun getPagesCount() {
        viewModelScope.launch {
            pageCountUseCase.invoke(Unit).collect(PagesCountCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    // The category arrives as a plain String here, whereas getTeamEventSuggestedMedia and
    // getImageMediaByCategory take a Category object, so the two kinds of input are not
    // interchangeable at the call site.
    fun getSuggestedImageMedia(category: String) {
        viewModelScope.launch {
            suggestedImageMediaUseCase.invoke(category).collect(SuggestedImageMediaCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    // The property teamEventSuggestedMedia has a getter of the same name, yet no @JvmName is
    // needed. This function takes a parameter and so has a different JVM signature.
    // getTeamEventImageMessage below is in the same position.
    fun getTeamEventSuggestedMedia(category: Category) {
        viewModelScope.launch {
            teamEventSuggestedMediaUseCase.invoke(category).collect(TeamEventSuggestedMediaCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    fun getTeamEventImageMessage(requestModel: RequestModel) {
        viewModelScope.launch {
            teamEventImageMessageUseCase.invoke(requestModel).collect(TeamEventImageMessageCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    fun getImageMediaByCategory(category: Category) {
        viewModelScope.launch {
            mediaImageCategoryUseCase.invoke(category).collect(ImageMediaByCategoryCollector(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchUserFeature") fun getUserFeature() {
        viewModelScope.launch {
            userFeatureUseCase.invoke(Unit).collect(UserFeatureCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchAnalyticsUser") fun getAnalyticsUser() {
        viewModelScope.launch {
            analyticsUserUseCase.invoke(Unit).collect(AnalyticsUserCollector(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchAnalyticsTotal") fun getAnalyticsTotal() {
        viewModelScope.launch {
            analyticsTotalUseCase.invoke(Unit).collect(AnalyticsTotalCollector(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchAnalyticsGoal") fun getAnalyticsGoal() {
        viewModelScope.launch {
            analyticsGoalUseCase.invoke(Unit).collect(AnalyticsGoalCollector(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchSubscriptionOption") fun getSubscriptionOption() {
        viewModelScope.launch {
            subscriptionOptionUseCase.invoke(Unit).collect(SubscriptionOptionCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchPhotoCost") fun getPhotoCost() {
        viewModelScope.launch {
            photoCostUseCase.invoke(Unit).collect(PhotoCostCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchPhotoCount") fun getPhotoCount() {
        viewModelScope.launch {
            photoCountUseCase.invoke(Unit).collect(PhotoCountCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchLetterCost") fun getLetterCost() {
        viewModelScope.launch {
            letterCostUseCase.invoke(Unit).collect(LetterCostCollector(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchLetterCount") fun getLetterCount() {
        viewModelScope.launch {
            letterCountUseCase.invoke(Unit).collect(LetterCountCollector(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchFlikbookCount") fun getFlikbookCount() {
        viewModelScope.launch {
            flikbookCountUseCase.invoke(Unit).collect(FlikbookCountCollector(this@HomeUpdateViewModel))
        }
    }

    @JvmName("fetchSubscriptionCount") fun getSubscriptionCount() {
        viewModelScope.launch {
            subscriptionCountUseCase.invoke(Unit).collect(SubscriptionCountCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    // The send methods below come in pairs: a final send and a draft send for each of photo
    // package, flikbook and letter. Both members of a pair take the same request type and differ
    // only in the use case and collector they use.
    fun sendPhotoPackage(photoRequest: PhotoRequest) {
        viewModelScope.launch {
            sendPhotoPackageUseCase.invoke(photoRequest).collect(HomeUpdateViewModelSendPhotoPackageCollector(this@HomeUpdateViewModel))
        }
    }

    fun sendDraftPhotoPackage(photoRequest: PhotoRequest) {
        viewModelScope.launch {
            sendDraftPhotoPackageUseCase.invoke(photoRequest).collect(SendDraftPhotoPackageCollector(this@HomeUpdateViewModel))
        }
    }

    fun sendFlikbook(flikbookRequest: FlikbookRequest) {
        viewModelScope.launch {
            sendFlikbookUseCase.invoke(flikbookRequest).collect(SendFlikbookCollector(this@HomeUpdateViewModel))
        }
    }

    fun sendDraftFlikbook(flikbookRequest: FlikbookRequest) {
        viewModelScope.launch {
            sendDraftFlikbookUseCase.invoke(flikbookRequest).collect(SendDraftFlikbookCollector(this@HomeUpdateViewModel))
        }
    }

    fun sendLetter(letterRequest: LetterRequest) {
        viewModelScope.launch {
            sendLetterUseCase.invoke(letterRequest).collect(SendLetterCollector(this@HomeUpdateViewModel))
        }
    }

    fun sendDraftLetter(letterRequest: LetterRequest) {
        viewModelScope.launch {
            sendDraftLetterUseCase.invoke(letterRequest).collect(SendDraftLetterCollector(this@HomeUpdateViewModel))
        }
    }

    // subscriptionRequest(request) starts the call, while subscriptionRequest without arguments is
    // the stream. The same overlap applies to sendPhotoPackage, sendFlikbook and sendLetter above.
    fun subscriptionRequest(request: SubscriptionRequest) {
        viewModelScope.launch {
            subscriptionUseCase.invoke(request).collect(HomeUpdateViewModelSubscriptionRequestCollector(this@HomeUpdateViewModel))
        }
    }

    // Every upload launches its own coroutine, so sending several images in a row runs the uploads
    // concurrently, and their results can arrive in any order.
    fun sendImageToApi(sendPhotoRequest: SendPhotoRequest) {
        viewModelScope.launch {
            sendImageUseCase.invoke(sendPhotoRequest).collect(SendImageToApiCollector(this@HomeUpdateViewModel))
        }
    }

    fun sendFileToApi(sendPhotoRequest: SendFileRequest) {
        viewModelScope.launch {
            sendFileUseCase.invoke(sendPhotoRequest).collect(SendFileToApiCollector(this@HomeUpdateViewModel))
        }
    }

    // This is parameterless like the fetch methods above but has no @JvmName, because no property
    // is named requestReason; the matching stream is reasonRequest, spelled the other way round.
    fun getRequestReason() {
        viewModelScope.launch {
            requestReasonUseCase.invoke(Unit).collect(RequestReasonCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    fun submitAngelRequest(angelRequest: AngelRequest) {
        viewModelScope.launch {
            angelRequestUseCase.invoke(angelRequest).collect(HomeUpdateViewModelSubmitAngelRequestCollector(this@HomeUpdateViewModel))
        }
    }

    // The page number is passed through unchanged. Loading another page means another call with
    // its own coroutine and collector, so pages requested in quick succession may complete out of
    // order.
    fun orderHistory(pageCount: Int) {
        viewModelScope.launch {
            orderHistoryNewUseCase.invoke(pageCount).collect(OrderHistoryCollector(this@HomeUpdateViewModel))
        }
    }

    // This takes the same request model as orderDetails but routes it to the delete use case and
    // its own collector, so the two results never share a stream.
    fun deleteOrder(orderDetailRequestModel: OrderDetailRequestModel) {
        viewModelScope.launch {
            deleteOrderUseCase.invoke(orderDetailRequestModel).collect(DeleteOrderCollector(this@HomeUpdateViewModel))
        }
    }

    fun orderHistoryCount() {
        viewModelScope.launch {
            orderHistoryCountUseCase.invoke(Unit).collect(OrderHistoryCountCollector(this@HomeUpdateViewModel))
        }
    }

    // The call goes through teamEventUseCase with Unit. No property is named userEvent, so no
    // @JvmName is needed.
    fun getUserEvent() {
        viewModelScope.launch {
            teamEventUseCase.invoke(Unit).collect(UserEventCollector<Any>(this@HomeUpdateViewModel))
        }
    }

    // Despite its count-like name, this passes a page number to teamEventPostCardUseCase. It is
    // separate from the parameterless getPostCardCount above, which uses postCardCountUseCase.
    fun postcardCount(pageCount: Int) {
        viewModelScope.launch {
            teamEventPostCardUseCase.invoke(pageCount).collect(PostcardCountCollector(this@HomeUpdateViewModel))
        }
    }

    // attendeeCount and attendeeList both key on the event id; only the list also takes a page.
    fun attendeeCount(eventId: Int) {
        viewModelScope.launch {
            teamEventAttendeeCountUseCase.invoke(eventId).collect(AttendeeCountCollector(this@HomeUpdateViewModel))
        }
    }

    fun attendeeList(eventId: Int, pageCount: Int) {
        viewModelScope.launch {
            // AttendeeRequest is built from positional arguments, event id first and page second.
            // Both are Int, so swapping them would still compile and send the values reversed.
            teamEventAttendeeListUseCase.invoke(AttendeeRequest(eventId, pageCount)).collect(AttendeeListCollector(this@HomeUpdateViewModel))
        }
    }

    // This sends an EventPostCardRequest through eventPostCardUseCase. It is separate from
    // sendEventPostcard at the top, which takes a PostcardRequest and uses a different use case
    // and collector.
    fun eventPostcard(eventPostCardRequest: EventPostCardRequest) {
        viewModelScope.launch {
            eventPostCardUseCase.invoke(eventPostCardRequest).collect(EventPostcardCollector(this@HomeUpdateViewModel))
        }
    }
}
