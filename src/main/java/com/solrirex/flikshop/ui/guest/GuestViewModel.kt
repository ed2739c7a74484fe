/*
 * Turns the results of eight injected use cases into observable screen states for the guest flow:
 * login, a credit lookup, a recipient figure, a contact lookup, joining a team event, loading a
 * contact list, sending a team-event postcard and ordering a postcard. Each public method launches
 * a coroutine in viewModelScope, collects its use case's stream of Result values and maps every
 * Loading, Success or Error into a view state. Seven of these states are wrapped in Event and
 * written to a private MutableLiveData that is exposed read-only; credit states go out through a
 * SharedFlow instead. Each method writes only to its own stream, so the methods can be called in
 * any order, and a screen observes the stream that matches the method it calls.
 */
package com.solrirex.flikshop.ui.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.anonContact.AnonymousRequest
import com.solrirex.flikshop.data.model.guestUser.GuestUserModel
import com.solrirex.flikshop.data.model.guestUser.JoinTeamEventRequest
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.moe.ContactListModelItem
import com.solrirex.flikshop.data.model.moe.OrderPostCardResponse
import com.solrirex.flikshop.data.model.moe.OrderPostcardRequest
import com.solrirex.flikshop.data.model.moe.SendPostcardRequest
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserContactUseCase
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserCreditUseCase
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserUseCase
import com.solrirex.flikshop.data.useCase.guestUser.JoinTeamEventUseCase
import com.solrirex.flikshop.data.useCase.guestUser.PossibleRecipientsUseCase
import com.solrirex.flikshop.data.useCase.moe.ContactListUseCase
import com.solrirex.flikshop.data.useCase.moe.OrderPostcardUseCase
import com.solrirex.flikshop.data.useCase.moe.SendPostcardTeamEventUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class GuestViewModel @Inject constructor(
    private val guestUserUseCase: GuestUserUseCase,
    private val guestUserCreditUseCase: GuestUserCreditUseCase,
    private val guestUserContactUseCase: GuestUserContactUseCase,
    private val joinTeamEventUseCase: JoinTeamEventUseCase,
    private val possibleRecipientsUseCase: PossibleRecipientsUseCase,
    private val contactListUseCase: ContactListUseCase,
    private val sendPostcardTeamEventUseCase: SendPostcardTeamEventUseCase,
    private val orderPostcardUseCase: OrderPostcardUseCase
) : ViewModel() {

    /**
     * LiveData keeps its current value, so an observer that attaches after guestLogin still
     * receives the last Loading, Success or Error state.
     */
    private val _login = MutableLiveData<Event<LoginViewState>>()
    val login: LiveData<Event<LoginViewState>> = _login

    /**
     * With replay = 0 and no extra buffer, a late subscriber sees no earlier credit state, and a
     * state emitted while nobody collects is dropped, so collectors must subscribe before
     * getCredits is called.
     */
    private val _creditsShared = MutableSharedFlow<CreditsViewState>(replay = 0)
    val creditsShared: SharedFlow<CreditsViewState> = _creditsShared.asSharedFlow()

    private val _recipients = MutableLiveData<Event<RecipientsViewState>>()
    val mRecipients: LiveData<Event<RecipientsViewState>> = _recipients

    /**
     * This is LiveData rather than a SharedFlow, so unlike credits it hands its latest state to
     * new observers.
     */
    private val _contactShared = MutableLiveData<Event<ContactViewState>>()
    val contactShared: LiveData<Event<ContactViewState>> = _contactShared

    /**
     * Reuses LoginViewState because joining also yields a GuestUserModel, but it is a separate
     * LiveData, so a join result never shows up on login and the reverse.
     */
    private val _joinTeamEvent = MutableLiveData<Event<LoginViewState>>()
    val joinTeamEvent: LiveData<Event<LoginViewState>> = _joinTeamEvent

    private val _contactList = MutableLiveData<Event<ContactListViewState>>()
    val contactList: LiveData<Event<ContactListViewState>> = _contactList

    private val _sendPostcardState = MutableLiveData<Event<SendPostcardViewState>>()
    val sendPostcardState: LiveData<Event<SendPostcardViewState>> = _sendPostcardState

    private val _orderPostcard = MutableLiveData<Event<OrderPostCardViewState>>()
    val orderPostcard: LiveData<Event<OrderPostCardViewState>> = _orderPostcard

    /**
     * A second call starts a second collection running alongside the first; both write to _login,
     * so the observer sees whichever state is set last, which need not come from the newest call.
     */
    fun guestLogin() {

        // viewModelScope dispatches on the main thread, which lets LiveData.value be set directly
        // inside collect; the collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            guestUserUseCase.invoke(Unit).collect {
                when (it) {
                    is Result.Loading -> {
                        // Only isLoading is passed, so the other fields take the defaults declared
                        // by LoginViewState.
                        _login.value =
                            Event(
                                LoginViewState(
                                    isLoading = true
                                )
                            )
                    }
                    is Result.Success -> {
                        // The use case must deliver a GuestUserModel as data; any other type makes
                        // this cast throw inside the coroutine, and no state is posted for that
                        // result.
                        _login.value = Event(
                            LoginViewState(
                                isLoading = false,
                                error = null,
                                user = it.data as GuestUserModel
                            )
                        )
                    }
                    is Result.Error -> {
                        // exception.message can be null, so an Error state may carry error = null.
                        // Use user == null together with isLoading = false to detect failure.
                        _login.value = Event(
                            LoginViewState(
                                isLoading = false,
                                error = it.exception.message,
                                user = null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * creditTotal goes to the use case unchanged; each resulting state reaches only the collectors
     * subscribed at the moment it is emitted.
     */
    fun getCredits(creditTotal: String) {
        viewModelScope.launch {
            guestUserCreditUseCase.invoke(creditTotal).collect {
                when (it) {
                    is Result.Loading -> {
                        // emit is a suspend call, so it can run inside collect; while a collector
                        // is active it waits until the state is delivered, and success stays the
                        // empty string rather than null here.
                        _creditsShared.emit(
                            CreditsViewState(
                                isLoading = true,
                                error = null,
                                success = ""
                            )
                        )
                    }
                    is Result.Success -> {
                        // The data becomes text through toString; for example, an Int 25 from the
                        // use case arrives as "25".
                        _creditsShared.emit(
                            CreditsViewState(
                                isLoading = false,
                                error = null,
                                success = it.data.toString()
                            )
                        )
                    }
                    is Result.Error -> {
                        // success is a String in every state, so screens must use isLoading and
                        // error, not success, to tell a failure from a result.
                        _creditsShared.emit(
                            CreditsViewState(
                                isLoading = false,
                                error = it.exception.message,
                                success = ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * tagId is passed straight to possibleRecipientsUseCase, and the outcome lands as a Double in
     * RecipientsViewState.success.
     */
    fun getPossibleRecipients(tagId: String) {

        viewModelScope.launch {
            possibleRecipientsUseCase.invoke(tagId).collect {
                when (it) {
                    is Result.Loading -> {
                        // 0.0 is the placeholder while loading and on error, so it collides with a
                        // real result of 0.0; if the exception's message is null, a failure and a
                        // successful 0.0 produce identical states.
                        _recipients.value =
                            Event(
                                RecipientsViewState(
                                    isLoading = true,
                                    error = null,
                                    success = 0.0
                                )
                            )
                    }
                    is Result.Success -> {
                        // data must already be a Double; Kotlin casts do not convert numbers, so a
                        // boxed Int or Float makes this throw.
                        _recipients.value = Event(
                            RecipientsViewState(
                                isLoading = false,
                                error = null,
                                success = it.data as Double
                            )
                        )
                    }
                    is Result.Error -> {
                        _recipients.value = Event(
                            RecipientsViewState(
                                isLoading = false,
                                error = it.exception.message,
                                success = 0.0
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The AnonymousRequest is handed over as is, and the recipients it yields land in
     * ContactViewState.user.
     */
    fun getContact(anonymousRequest: AnonymousRequest) {
        viewModelScope.launch {
            guestUserContactUseCase.invoke(anonymousRequest).collect {
                when (it) {
                    is Result.Loading -> {
                        _contactShared.value =
                            Event(
                                ContactViewState(
                                    isLoading = true
                                )
                            )
                    }
                    is Result.Success -> {
                        // Generic element types are erased at runtime, so this cast checks only
                        // that data is a List; an element of the wrong type fails later, where it
                        // is read as a Recipient.
                        _contactShared.value = Event(
                            ContactViewState(
                                isLoading = false,
                                error = null,
                                user = it.data as List<Recipient>
                            )
                        )
                    }
                    is Result.Error -> {
                        _contactShared.value = Event(
                            ContactViewState(
                                isLoading = false,
                                error = it.exception.message,
                                user = null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The two arguments are packed into a JoinTeamEventRequest inside the coroutine, and the
     * response is published on joinTeamEvent.
     */
    fun joinTeamEvent(
        organizationId: Long,
        accessCode: String
    ) {
        viewModelScope.launch {
            // Positional arguments: the access code goes first and the organization id second.
            val joinTeamEventRequest: JoinTeamEventRequest =
                JoinTeamEventRequest(accessCode, organizationId)
            joinTeamEventUseCase.invoke(joinTeamEventRequest).collect {
                when (it) {
                    is Result.Loading -> {
                        _joinTeamEvent.value =
                            Event(
                                LoginViewState(
                                    isLoading = true
                                )
                            )
                    }
                    is Result.Success -> {
                        // As in guestLogin, data must be a GuestUserModel or the cast throws.
                        _joinTeamEvent.value = Event(
                            LoginViewState(
                                isLoading = false,
                                error = null,
                                user = it.data as GuestUserModel
                            )
                        )
                    }
                    is Result.Error -> {
                        _joinTeamEvent.value = Event(
                            LoginViewState(
                                isLoading = false,
                                error = it.exception.message,
                                user = null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Takes no input; the use case is invoked with Unit and its list is posted on contactList.
     */
    fun getContactList_2() {

        viewModelScope.launch {
            contactListUseCase.invoke(Unit).collect {
                when (it) {
                    is Result.Loading -> {
                        _contactList.value =
                            Event(
                                ContactListViewState(
                                    isLoading = true
                                )
                            )
                    }
                    is Result.Success -> {
                        // The runtime object must be a java.util.ArrayList, not just any List; a
                        // list of another class, such as one from emptyList(), makes this throw,
                        // and the elements are unchecked as well.
                        val list = it.data as ArrayList<ContactListModelItem>
                        _contactList.value = Event(
                            ContactListViewState(
                                isLoading = false,
                                error = null,
                                user = list
                            )
                        )
                    }
                    is Result.Error -> {
                        _contactList.value = Event(
                            ContactListViewState(
                                isLoading = false,
                                error = it.exception.message,
                                user = null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Publishes either the use case's List<Int> result or an error message on sendPostcardState.
     */
    fun sendPostCardTeamEvent(
        sendPostcardRequest: SendPostcardRequest
    ){
        viewModelScope.launch {
            val postCardRequest: SendPostcardRequest = sendPostcardRequest
            sendPostcardTeamEventUseCase.invoke(postCardRequest).collect {
                when (it) {
                    is Result.Loading -> {
                        // Unlike the login state, every field is passed explicitly, so both
                        // loading and error carry success = null.
                        _sendPostcardState.value =
                            Event(
                                SendPostcardViewState(
                                    isLoading = true,
                                    error = null,
                                    success = null
                                )
                            )
                    }
                    is Result.Success -> {
                        // The cast checks only that data is a List; the Int elements are not
                        // verified here.
                        _sendPostcardState.value = Event(
                            SendPostcardViewState(
                                isLoading = false,
                                error = null,
                                success = it.data as List<Int>
                            )
                        )
                    }
                    is Result.Error -> {
                        _sendPostcardState.value = Event(
                            SendPostcardViewState(
                                isLoading = false,
                                error = it.exception.message,
                                success = null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same pattern as sendPostCardTeamEvent and publishes an OrderPostCardResponse on
     * orderPostcard; each call adds another concurrent collection.
     */
    fun orderPostcard(
        orderPostcardRequest: OrderPostcardRequest
    ) {
        viewModelScope.launch {
            val request: OrderPostcardRequest = orderPostcardRequest
            orderPostcardUseCase.invoke(request).collect {
                when (it) {
                    is Result.Loading -> {
                        _orderPostcard.value = Event(
                            OrderPostCardViewState(
                                isLoading = true,
                                error = null,
                                success = null
                            )
                        )
                    }
                    is Result.Success -> {
                        // The use case must deliver a non-null OrderPostCardResponse; null or any
                        // other type makes this cast throw.
                        _orderPostcard.value = Event(
                            OrderPostCardViewState(
                                isLoading = false,
                                error = null,
                                success = it.data as OrderPostCardResponse
                            )
                        )
                    }
                    is Result.Error -> {
                        // The exception's message may itself be null, so isLoading false with both
                        // error and success null still means a failure, just one without a
                        // message.
                        _orderPostcard.value = Event(
                            OrderPostCardViewState(
                                isLoading = false,
                                error = it.exception.message,
                                success = null
                            )
                        )
                    }
                }
            }
        }
    }
}
