/*
 * Holds the home screen's state by turning each use case's flow of Result values (Loading, Success
 * or Error) into StateFlow, SharedFlow or LiveData fields that the UI observes. Construction
 * starts three loads: the user, the home feed (credits, recipients, latest order and analytics)
 * and the return address. Most methods launch in viewModelScope, collect one use case and map
 * every Result to a view-state object. The home feed and refreshHome instead run in their own
 * CoroutineScope with a SupervisorJob, and onCleared must cancel them by hand. Draft pages share
 * one job, so a newer request cancels an older one.
 */
package com.solrirex.flikshop.ui.home

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.address.AddressResponse
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.home.VerifyEmailRequest
import com.solrirex.flikshop.data.model.login.User
import com.solrirex.flikshop.data.model.guestUser.User as GuestUser
import com.solrirex.flikshop.data.model.orderHistory.OrderPostCard
import com.solrirex.flikshop.data.model.postcard.DraftPostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import com.solrirex.flikshop.data.model.postcard.PostcardRequestBackgroundImage
import com.solrirex.flikshop.data.model.profileUpdate.ProfilePictureUpdateRequest
import com.solrirex.flikshop.data.useCase.ProfilePicUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.AddressUseCase
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase
import com.solrirex.flikshop.data.useCase.address.GetAddressUseCase
import com.solrirex.flikshop.data.useCase.address.SaveAddressUseCase
import com.solrirex.flikshop.data.useCase.common.StateUseCase
import com.solrirex.flikshop.data.useCase.home.AppNotificationUnreadCountUseCase
import com.solrirex.flikshop.data.useCase.home.AvailableCreditsUseCase
import com.solrirex.flikshop.data.useCase.home.CheckEmailVerifiedUseCase
import com.solrirex.flikshop.data.useCase.home.DeviceTokenUseCase
import com.solrirex.flikshop.data.useCase.home.DraftCountUseCase
import com.solrirex.flikshop.data.useCase.home.DraftDeleteUseCase
import com.solrirex.flikshop.data.useCase.home.DraftPostcardUseCase
import com.solrirex.flikshop.data.useCase.home.GetDraftPostcardUseCase
import com.solrirex.flikshop.data.useCase.home.GetUserUseCase
import com.solrirex.flikshop.data.useCase.home.LatestOrderUseCase
import com.solrirex.flikshop.data.useCase.home.SendPostcardImageUseCase
import com.solrirex.flikshop.data.useCase.home.SendPostcardUseCase
import com.solrirex.flikshop.data.useCase.home.UserAnalyticsUseCase
import com.solrirex.flikshop.data.useCase.home.UserImagesUseCase
import com.solrirex.flikshop.data.useCase.home.UserMessagesUseCase
import com.solrirex.flikshop.data.useCase.recipients.GetRecipientsUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.ui.flikbook.DeleteOrderViewState
import com.solrirex.flikshop.ui.signIn.ProfilePicViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import javax.inject.Inject

/**
 * Hilt builds this view model and supplies every use case through the constructor; the internal
 * ones can also be read from elsewhere in the same module.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val getAddressUseCase: GetAddressUseCase,
    private val addressUseCase: AddressUseCase,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val deviceTokenUseCase: DeviceTokenUseCase,
    private val userUseCase: UserUseCase,
    private val appNotificationUnreadCountUseCase: AppNotificationUnreadCountUseCase,
    internal val availableCreditsUseCase: AvailableCreditsUseCase,
    private val checkEmailVerifiedUseCase: CheckEmailVerifiedUseCase,
    internal val latestOrderUseCase: LatestOrderUseCase,
    internal val userAnalyticsUseCase: UserAnalyticsUseCase,
    private val userImagesUseCase: UserImagesUseCase,
    private val userMessagesUseCase: UserMessagesUseCase,
    internal val getRecipientsUseCase: GetRecipientsUseCase,
    internal val stateUseCase: StateUseCase,
    private val sendPostcardUseCase: SendPostcardUseCase,
    private val draftPostcardUseCase: DraftPostcardUseCase,
    private val getDraftPostcardUseCase: GetDraftPostcardUseCase,
    private val deleteDraftUseCase: DraftDeleteUseCase,
    private val draftCountPostcardUseCase: DraftCountUseCase,
    private val profilePicUseCase: ProfilePicUseCase,
    private val sendPostcardImageUseCase: SendPostcardImageUseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * Null both while loading and after an error, so observers cannot tell those two cases apart.
     */
    internal val _userState = MutableStateFlow<User?>(null)
    val userState: StateFlow<User?> = _userState.asStateFlow()

    /**
     * Stays null until appNotificationCount is called.
     */
    internal val _appNotificationCountState = MutableStateFlow<AppNotificationCountViewState?>(null)
    val appNotificationCountState: StateFlow<AppNotificationCountViewState?> =
        _appNotificationCountState.asStateFlow()

    /**
     * Written only on a Success result, so a Loading or Error result leaves the last known credit
     * count in place.
     */
    internal val _creditsState = MutableStateFlow<Int?>(null)
    val creditsState: StateFlow<Int?> = _creditsState.asStateFlow()

    private val _analyticsState = MutableStateFlow<Int?>(null)
    val analyticsState: StateFlow<Int?> = _analyticsState.asStateFlow()

    /**
     * Holds "" at first and while loading, "Error" after a failure and "verified" after a success;
     * observers compare against these exact strings.
     */
    internal val _emailVerifiedState = MutableStateFlow<String>("")
    val emailVerifiedState: StateFlow<String> = _emailVerifiedState.asStateFlow()

    private val _lastOrderState = MutableStateFlow<OrderPostCard?>(null)
    val lastOrderState: StateFlow<OrderPostCard?> = _lastOrderState.asStateFlow()

    private val _imagesState = MutableStateFlow<Set<String>?>(null)
    val imagesState: StateFlow<Set<String>?> = _imagesState.asStateFlow()

    private val _messagesState = MutableStateFlow<Set<String>?>(null)
    val messagesState: StateFlow<Set<String>?> = _messagesState.asStateFlow()

    /**
     * Set by profilePicture and cleared by deletePhoto; the photoPath and photoPathUri vars below
     * are separate and are not updated with it.
     */
    private val _photoState = MutableStateFlow<Uri?>(null)
    val photoState: StateFlow<Uri?> = _photoState.asStateFlow()

    private val _orderingState = MutableStateFlow<OrderPostCard?>(null)
    val orderingState: StateFlow<OrderPostCard?> = _orderingState.asStateFlow()

    /**
     * getUniqueRecipients waits on this flow until isLoading is false, so it suspends until the
     * first recipients result (success or error) is written.
     */
    internal val _recipientsState = MutableStateFlow(RecipientsViewState(true))
    val recipientsState: StateFlow<RecipientsViewState> = _recipientsState.asStateFlow()

    /**
     * Written from two sources: address() maps AddressUseCase results, and refreshHome maps
     * GetAddressUseCase results. Only address() writes null (on Loading or Error), which makes
     * getAddress and getUniqueAddress wait again.
     */
    internal val _addressState = MutableStateFlow<Address?>(null)
    val addressState: StateFlow<Address?> = _addressState.asStateFlow()

    /**
     * A SharedFlow with the default settings keeps no replay or buffer. A value emitted while
     * nothing collects is lost, and while collectors exist, emit suspends until they have all
     * received it.
     */
    internal val _saveAddressShared = MutableSharedFlow<SaveAddressViewState>()
    val saveAddressShared: SharedFlow<SaveAddressViewState> = _saveAddressShared.asSharedFlow()

    /**
     * Starts in the state built with true, before any postcard has been sent.
     */
    internal val _sendPostcardState = MutableStateFlow(SendPostcardViewState(true))
    val sendPostcardState: StateFlow<SendPostcardViewState> = _sendPostcardState.asStateFlow()

    /**
     * Starts in the state built with true, before any draft has been saved.
     */
    internal val _sendDraftPostcardState = MutableStateFlow(SendDraftPostcardViewState(true))
    val sendDraftPostcardState: StateFlow<SendDraftPostcardViewState> =
        _sendDraftPostcardState.asStateFlow()

    /**
     * Null until getDraftPostCardCount runs.
     */
    internal val _draftCountState = MutableStateFlow<DraftPostCardCountState?>(null)
    val draftCountState: StateFlow<DraftPostCardCountState?> = _draftCountState.asStateFlow()

    /**
     * Written only by getDraftList; it holds the latest page for whichever type was requested
     * last.
     */
    internal val _draftDataState = MutableStateFlow<DraftViewState?>(null)
    val draftDataState: StateFlow<DraftViewState?> = _draftDataState.asStateFlow()

    /**
     * Kept apart from _sendPostcardState, so an image upload and a postcard send report their
     * progress independently.
     */
    internal val _sendPostcardImageState = MutableStateFlow(SendPostcardViewState(true))
    val sendPostcardImageState: StateFlow<SendPostcardViewState> =
        _sendPostcardImageState.asStateFlow()

    /**
     * Same SharedFlow behaviour as _saveAddressShared: a result emitted while no collector is
     * attached is lost.
     */
    internal val _sendPicShared = MutableSharedFlow<ProfilePicViewState>()
    val sendPicShared: SharedFlow<ProfilePicViewState> = _sendPicShared.asSharedFlow()

    /**
     * Each value is wrapped in Event before it is posted.
     */
    internal val _getUser = MutableLiveData<Event<UserDetailsViewState>>()
    val getUser: LiveData<Event<UserDetailsViewState>> = _getUser

    /**
     * Held here for the UI; no code in this class reads or writes it.
     */
    var photoPath: String? = null
    var photoPathUri: Uri? = null

    /**
     * The home-feed job from getDetails. It lives outside viewModelScope, so only onCleared
     * cancels it.
     */
    private var homeFeedJob :Job? = null
    /**
     * Public and replaced on every refreshHome call, so it holds only the most recent refresh.
     */
    var refreshHomeFeedJob :Job? = null
    /**
     * Shared by getDraftList and getDraftPostCardCount so that either one can cancel a page load
     * that is still running.
     */
    private var draftListJob :Job? = null

    /**
     * Delete results for drafts reuse the flikbook DeleteOrderViewState and are posted wrapped in
     * Event.
     */
    internal val _deleteOrder = MutableLiveData<Event<DeleteOrderViewState>>()
    val deleteOrder: LiveData<Event<DeleteOrderViewState>> = _deleteOrder

    /**
     * All three calls only launch coroutines and return at once, so their results can arrive in
     * any order.
     */
    init {
        user()
        getDetails()
        address()
    }

    /**
     * Each call starts a new collector and does not cancel earlier ones; collection lasts until
     * the use case's flow completes or viewModelScope is cancelled.
     */
    fun user() {
        viewModelScope.launch {
            userUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // An error clears the user rather than keeping the last loaded one.
                        _userState.value = null
                    }
                    is Result.Loading -> {
                        _userState.value = null
                    }
                    is Result.Success -> {
                        _userState.value = result.data
                    }
                }
            }
        }
    }

    /**
     * UNDISPATCHED runs the coroutine on the calling thread up to its first suspension, so
     * collection starts, and an early Loading may already be written, before launch returns.
     */
    fun checkVerify(id: Int, email: String) {
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            checkEmailVerifiedUseCase(VerifyEmailRequest(id, email, "")).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // Observers must match this literal, which differs in case from
                        // "verified".
                        _emailVerifiedState.value = "Error"
                    }
                    is Result.Loading -> {
                        _emailVerifiedState.value = ""
                    }
                    is Result.Success -> {
                        // Any Success counts as verified; the result's data is not read.
                        _emailVerifiedState.value = "verified"
                    }
                }
            }
        }
    }

    /**
     * Private and called only from init; later reloads of the address go through refreshHome
     * instead.
     */
    private fun address() {
        viewModelScope.launch {
            addressUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is Result.Error -> {
                        _addressState.value = null
                    }
                    is Result.Loading -> {
                        _addressState.value = null
                    }
                    is Result.Success -> {
                        _addressState.value = result.data
                    }
                }
            }
        }
    }

    /**
     * The return address each time it loads or changes.
     */
    fun getAddress(): Flow<Address> = addressState.filterNotNull()

    /**
     * The user's recipients each time they load or change.
     */
    fun getContactList(): Flow<List<Recipient>> = recipientsState.map { it.recipients }

    /**
     * The return addresses saved under name, once the address has loaded.
     */
    suspend fun getUniqueAddress(name: String): List<Address> =
        listOf(addressState.filterNotNull().first()).filter { it.addressName == name }

    /**
     * The recipients whose ids are in ids, once the recipients have loaded.
     */
    suspend fun getUniqueRecipients(ids: List<Int>): List<Recipient> =
        recipientsState.first { !it.isLoading }.recipients.filter { it.id in ids }.distinctBy { it.id }

    /**
     * The scope has no dispatcher, so the work runs on Dispatchers.Default. Its SupervisorJob is
     * not a child of viewModelScope, which is why homeFeedJob is kept for onCleared. An exception
     * in any async fails the launched coroutine and cancels the other fetches in the batch; it
     * then reaches the handler, whose body is empty.
     */
    private fun getDetails() {
        homeFeedJob = CoroutineScope(SupervisorJob() + CoroutineExceptionHandler { _, throwable ->

        }).launch {
            // Suspends once and is dispatched again before any fetch starts, letting work already
            // queued on the dispatcher run first.
            yield()
            // The four fetches run at the same time; awaitAll returns only after all four flows
            // complete, or throws as soon as one fails.
            listOf(
                async {
                    availableCreditsUseCase.invoke(Unit).collect { result ->
                        if (result is Result.Success) {
                            // A cast that fails here throws inside the async and cancels the other
                            // three fetches, as described at getDetails.
                            _creditsState.value = result.data as Int?
                        }
                    }
                },
                async {
                    // Every result replaces the whole recipients state. An error leaves the
                    // recipient list at RecipientsViewState's default, which releases anyone
                    // waiting in getUniqueRecipients.
                    getRecipientsUseCase.invoke(Unit).collect { result ->
                        when (result) {
                            is Result.Error -> {
                                _recipientsState.value = RecipientsViewState(isLoading = false)
                            }
                            is Result.Loading -> {
                                _recipientsState.value = RecipientsViewState(isLoading = true)
                            }
                            is Result.Success -> {
                                // The list cast is unchecked at runtime; an element of another
                                // type fails only when a reader uses it as a Recipient.
                                _recipientsState.value =
                                    RecipientsViewState(isLoading = false, recipients = result.data as List<Recipient>)
                            }
                        }
                    }
                },
                async {
                    // Only triggers the fetch; the result is not kept in this view model
                    latestOrderUseCase.invoke(Unit).collect { }
                },
                async {
                    // Only triggers the fetch; the result is not kept in this view model
                    userAnalyticsUseCase.invoke(Unit).collect { }
                }
            ).awaitAll()
        }
    }

    /**
     * The parameter shadows the photoPathUri property, so only _photoState changes and the
     * property keeps its old value.
     */
    fun profilePicture(photoPathUri: Uri?) {
        _photoState.value = photoPathUri
    }

    /**
     * Each call starts a new collector, and every Result is posted wrapped in a fresh Event.
     */
    fun getUser() {
        viewModelScope.launch {
            getUserUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // An error posts no message, only isLoading false with a null user.
                        _getUser.value = Event(UserDetailsViewState(isLoading = false, success = null))
                    }
                    is Result.Loading -> {
                        _getUser.value = Event(UserDetailsViewState(isLoading = true, success = null))
                    }
                    is Result.Success -> {
                        // The data is cast to the guest-user User type, not the login User held in
                        // userState.
                        _getUser.value =
                            Event(UserDetailsViewState(isLoading = false, success = result.data as GuestUser?))
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new collector; earlier ones still write to the same state if their flows
     * are still emitting.
     */
    fun appNotificationCount() {
        viewModelScope.launch {
            appNotificationUnreadCountUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // A missing exception message becomes an empty string instead of null.
                        _appNotificationCountState.value =
                            AppNotificationCountViewState(
                                isLoading = false,
                                error = result.exception.message.orEmpty()
                            )
                    }
                    is Result.Loading -> {
                        _appNotificationCountState.value = AppNotificationCountViewState(
                            isLoading = true
                        )
                    }
                    is Result.Success -> {
                        // A Success with null data sets the state back to null, the same as before
                        // any call.
                        _appNotificationCountState.value =
                            result.data?.let {
                                // Any Number is accepted and converted with toInt, so 5L gives 5
                                // and 2.9 gives 2.
                                AppNotificationCountViewState(
                                    isLoading = false,
                                    data = (it as Number).toInt()
                                )
                            }
                    }
                }
            }
        }

    }

    /**
     * Only reports the save through saveAddressShared and does not reload addressState; a caller
     * that needs the new address must trigger a reload itself.
     */
    fun saveAddress(saveReturnAddressRequest: SaveReturnAddressRequest) {
        viewModelScope.launch {
            saveAddressUseCase.invoke(saveReturnAddressRequest).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // If the exception has no message, the fixed fallback text is used.
                        _saveAddressShared.emit(
                            SaveAddressViewState(
                                isLoading = false,
                                error = result.exception.message ?: "Oops..something went wrong",
                                success = false
                            )
                        )
                    }
                    is Result.Loading -> {
                        // Every emit suspends the collector until all current subscribers have
                        // received the value, so a slow collector holds up the save flow.
                        _saveAddressShared.emit(
                            SaveAddressViewState(
                                isLoading = true,
                                success = false
                            )
                        )
                    }
                    is Result.Success -> {
                        // Success carries no data from the result, only success = true.
                        _saveAddressShared.emit(
                            SaveAddressViewState(
                                isLoading = false,
                                success = true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call starts its own collector; two sends running at once both write to the same state,
     * and the one that writes last wins.
     */
    fun sendFlikshop(postcardRequest: PostcardRequest) {
        viewModelScope.launch {
            sendPostcardUseCase.invoke(postcardRequest).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // Errors carry the exception message, or "" when it has none. Only success
                        // carries the order ids the repository sends.
                        _sendPostcardState.value = SendPostcardViewState(
                            isLoading = false,
                            error = result.exception.message ?: ""
                        )
                    }
                    is Result.Loading -> {
                        // Loading replaces the state as a whole, so an error or ids from an
                        // earlier send are dropped.
                        _sendPostcardState.value = SendPostcardViewState(isLoading = true)
                    }
                    is Result.Success -> {
                        _sendPostcardState.value = SendPostcardViewState(
                            isLoading = false,
                            success = result.data as List<Int>?
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports through _sendDraftPostcardState only; it does not refresh draftCountState or
     * draftDataState.
     */
    fun saveDraftPostcard(postcardRequest: DraftPostcardRequest) {
        viewModelScope.launch {
            draftPostcardUseCase.invoke(postcardRequest).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // A missing exception message becomes "", and any earlier success value is
                        // cleared to null.
                        _sendDraftPostcardState.value = SendDraftPostcardViewState(
                            isLoading = false, error =
                            result.exception.message ?: "", success = null
                        )
                    }
                    is Result.Loading -> {
                        _sendDraftPostcardState.value = SendDraftPostcardViewState(isLoading = true)
                    }
                    is Result.Success -> {
                        // On success the state holds the Int from the result, which may be null.
                        _sendDraftPostcardState.value = SendDraftPostcardViewState(
                            isLoading = false,
                            success = result.data as Int?
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancelling the previous job first means that only the latest request writes _draftDataState,
     * so a slow earlier page cannot overwrite a newer one.
     */
    fun getDraftList(type: String?, pageCount: Int) {
        draftListJob?.cancel()
        draftListJob = viewModelScope.launch {
            // The page number goes first in the pair and the type second.
            getDraftPostcardUseCase.invoke(Pair(pageCount, type)).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // Both branches of the smart check write the same state, so type affects
                        // only the request and not what is stored.
                        if (type == "smart") {
                            _draftDataState.value =
                                DraftViewState(isLoading = false, success = null)
                        } else {
                            _draftDataState.value =
                                DraftViewState(isLoading = false, success = null)
                        }
                    }
                    is Result.Loading -> {
                        // Loading clears any page already shown, because success is set to null.
                        if (type == "smart") {
                            _draftDataState.value =
                                DraftViewState(isLoading = true, success = null)
                        } else {
                            _draftDataState.value =
                                DraftViewState(isLoading = true, success = null)
                        }
                    }
                    is Result.Success -> {
                        // The list is cast without checking its element type; elements stay typed
                        // as Any.
                        if (type == "smart") {
                            _draftDataState.value =
                                DraftViewState(isLoading = false, success = result.data as List<Any>?)
                        } else {
                            _draftDataState.value =
                                DraftViewState(isLoading = false, success = result.data as List<Any>?)
                        }
                    }
                }
            }
        }
    }

    /**
     * The count coroutine is not stored, so repeated calls each keep their own collector and the
     * last one to emit sets the count.
     */
    fun getDraftPostCardCount(type: String) {
        // A page still loading for the tab shown before must not reach this tab's list.
        draftListJob?.cancel()
        viewModelScope.launch {
            draftCountPostcardUseCase.invoke(type).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // An error sets draftCount to null, the same value used while loading.
                        _draftCountState.value =
                            DraftPostCardCountState(isLoading = false, draftCount = null)
                    }
                    is Result.Loading -> {
                        _draftCountState.value =
                            DraftPostCardCountState(isLoading = true, draftCount = null)
                    }
                    is Result.Success -> {
                        _draftCountState.value =
                            DraftPostCardCountState(isLoading = false, draftCount = result.data as Int?)
                    }
                }
            }
        }
    }

    /**
     * The id goes first in the pair and the type second, the reverse of getDraftList, which puts
     * the page number first.
     */
    fun deleteDraft(type: String, id: Int) {
        viewModelScope.launch {
            deleteDraftUseCase.invoke(Pair(id, type)).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // An error posts only isLoading false with a null result and no message.
                        _deleteOrder.value =
                            Event(DeleteOrderViewState(isLoading = false, success = null))
                    }
                    is Result.Loading -> {
                        _deleteOrder.value =
                            Event(DeleteOrderViewState(isLoading = true, success = null))
                    }
                    is Result.Success -> {
                        // On success the event carries the Boolean from the result, which may be
                        // null.
                        _deleteOrder.value =
                            Event(DeleteOrderViewState(isLoading = false, success = result.data as Boolean?))
                    }
                }
            }
        }
    }

    /**
     * Shares the SendPostcardViewState type with sendFlikshop but writes only
     * _sendPostcardImageState.
     */
    fun sendPostCardBackgroundImage(postcardRequestBackgroundImage: PostcardRequestBackgroundImage) {
        viewModelScope.launch {
            sendPostcardImageUseCase.invoke(postcardRequestBackgroundImage).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // The exception's message is dropped; every failure reports the same fixed
                        // text.
                        _sendPostcardImageState.value =
                            SendPostcardViewState(isLoading = false, error = "error")
                    }
                    is Result.Loading -> {
                        _sendPostcardImageState.value =
                            SendPostcardViewState(isLoading = true)
                    }
                    is Result.Success -> {
                        // On success the state holds the list of ids from the result, cast without
                        // checking its element type.
                        _sendPostcardImageState.value =
                            SendPostcardViewState(
                                isLoading = false,
                                success = result.data as List<Int>?
                            )
                    }
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default in a fresh scope each time, with the same failure behaviour as
     * getDetails. Unlike getDetails it does not yield first, skips the latest-order and analytics
     * fetches, and reloads the address.
     */
    fun refreshHome() {
        refreshHomeFeedJob = CoroutineScope(SupervisorJob() + CoroutineExceptionHandler { _, throwable ->

        }).launch {
            listOf(
                async {
                    // As in getDetails, only a Success result updates the credits.
                    availableCreditsUseCase.invoke(Unit).collect { result ->
                        if (result is Result.Success) {
                            _creditsState.value = result.data as Int?
                        }
                    }
                },
                async {
                    // Writes the same recipients state as getDetails, so getUniqueRecipients may
                    // see either batch's results.
                    getRecipientsUseCase.invoke(Unit).collect { result ->
                        when (result) {
                            is Result.Error -> {
                                _recipientsState.value = RecipientsViewState(isLoading = false)
                            }
                            is Result.Loading -> {
                                _recipientsState.value = RecipientsViewState(isLoading = true)
                            }
                            is Result.Success -> {
                                _recipientsState.value =
                                    RecipientsViewState(isLoading = false, recipients = result.data as List<Recipient>)
                            }
                        }
                    }
                },
                async {
                    // Only a Success whose data is itself a Result.Success wrapping an
                    // AddressResponse changes the state; the safe casts skip every other shape,
                    // and Loading and Error leave the last address in place.
                    getAddressUseCase.invoke(Unit).collect { result ->
                        if (result is Result.Success) {
                            ((result.data as? Result.Success<*>)?.data as? AddressResponse)?.let {
                                // Flattens the response's nested state object into its name and id
                                // for the Address constructor.
                                _addressState.value = Address(it.id, it.name, it.city, it.state.name, it.state.id, it.street, 0, it.postalCode)
                            }
                        }
                    }
                }
            ).awaitAll()
        }
        // launch has already started the job, so start returns false here and has no effect.
        refreshHomeFeedJob?.start()
    }

    /**
     * Emits each outcome on sendPicShared; a missing exception message becomes "", and success
     * carries the fixed text "Success" instead of data from the result.
     */
    fun sendPicture(updateRequest: ProfilePictureUpdateRequest) {
        viewModelScope.launch {
            profilePicUseCase.invoke(updateRequest).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // Like the other SharedFlow emits, this suspends until all current
                        // collectors have received the value.
                        _sendPicShared.emit(
                            ProfilePicViewState(
                                isLoading = false,
                                error = result.exception.message ?: ""
                            )
                        )
                    }
                    is Result.Loading -> {
                        _sendPicShared.emit(ProfilePicViewState(isLoading = true))
                    }
                    is Result.Success -> {
                        _sendPicShared.emit(
                            ProfilePicViewState(
                                isLoading = false,
                                success = "Success"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The value returned by invoke is not used, and no state is updated.
     */
    fun deviceToken(token: String) {
        viewModelScope.launch {
            deviceTokenUseCase.invoke(token)
        }
    }

    /**
     * viewModelScope is cancelled by the framework, which also stops draftListJob. The two scopes
     * built by hand are not tied to it, so they are cancelled here; an earlier refresh whose job
     * was replaced in refreshHomeFeedJob is not reached.
     */
    override fun onCleared() {
        homeFeedJob?.cancel()
        refreshHomeFeedJob?.cancel()
        super.onCleared()
    }

    /**
     * Clears only the observed photo state; photoPath and photoPathUri keep their values.
     */
    fun deletePhoto() {
        _photoState.value = null
    }
}
