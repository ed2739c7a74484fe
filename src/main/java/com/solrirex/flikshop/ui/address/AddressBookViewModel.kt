/*
 * Holds the address-book screen's state: the recipient list, the list of states, the facilities
 * for a chosen state, and the outcome of save, update and delete requests. Each operation collects
 * a Flow of Result from a use case and maps Loading, Success and Error onto a view-state object.
 * Recipients and facilities live in StateFlows, so a new collector gets the current value. One-off
 * outcomes go through SharedFlows without replay, so only collectors present at emission see them.
 * Recipients and states begin loading in init, in a separate scope that onCleared cancels.
 */
package com.solrirex.flikshop.ui.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.data.useCase.common.FacilityUseCase
import com.solrirex.flikshop.data.useCase.common.StateUseCase
import com.solrirex.flikshop.data.useCase.recipients.DeleteRecipientsUseCase
import com.solrirex.flikshop.data.useCase.recipients.GetRecipientsUseCase
import com.solrirex.flikshop.data.useCase.recipients.SaveRecipientUseCase
import com.solrirex.flikshop.data.useCase.recipients.UpdateRecipientUseCase
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.getData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Save and delete clicks arrive through the AddressEventListener overrides, while updateRecipients
 * and facility are called directly.
 */
class AddressBookViewModel @Inject constructor(
    private val getRecipientsUseCase: GetRecipientsUseCase,
    private val deleteRecipientsUseCase: DeleteRecipientsUseCase,
    private val saveRecipientUseCase: SaveRecipientUseCase,
    private val stateUseCase: StateUseCase,
    private val facilityUseCase: FacilityUseCase,
    private val updateRecipientUseCase: UpdateRecipientUseCase
) : AddressEventListener, ViewModel() {
    /**
     * Holds the coroutine started by recipients(). It runs outside viewModelScope, so onCleared
     * has to cancel it itself.
     */
    private var addressBookJob: Job? = null

    /**
     * Starts with isLoading = true so the screen shows loading before the first result arrives
     * from the init load.
     */
    private val _recipientsState =
        MutableStateFlow(RecipientsViewState(isLoading = true))
    val recipientsState: StateFlow<RecipientsViewState> = _recipientsState.asStateFlow()

    /**
     * With no replay or buffer, emit waits until every current subscriber has taken the value, and
     * a value emitted with no subscriber is dropped. The screen must be collecting before it calls
     * updateRecipients.
     */
    private val _updateRecipientsShared = MutableSharedFlow<SaveRecipientsViewState>()
    val updateRecipientsShared: SharedFlow<SaveRecipientsViewState> = _updateRecipientsShared.asSharedFlow()


    /**
     * Starts as loading even though nothing is fetched until facility(stateId) is called.
     */
    private val _facilitiesState = MutableStateFlow(FacilityViewState(isLoading = true))
    val facilitiesState: StateFlow<FacilityViewState> = _facilitiesState.asStateFlow()

    /**
     * Follows the same delivery rule as _updateRecipientsShared: save outcomes reach only
     * collectors active when they are emitted.
     */
    private val _saveRecipientsShared =
        MutableSharedFlow<SaveRecipientsViewState>()
    val saveRecipientsShared: SharedFlow<SaveRecipientsViewState> = _saveRecipientsShared.asSharedFlow()


    /**
     * Only success or failure values are ever emitted here. Delete has no loading value.
     */
    private val _deleteRecipientsShared =
        MutableSharedFlow<DeleteRecipientsViewState>()
    val deleteRecipientsShared: SharedFlow<DeleteRecipientsViewState> = _deleteRecipientsShared.asSharedFlow()


    /**
     * With replay = 1 the last state list is kept, so a collector that subscribes after loading
     * finished still gets it at once.
     */
    private val _statesState = MutableSharedFlow<List<State>>(replay = 1)
    val statesState: SharedFlow<List<State>> = _statesState.asSharedFlow()

    var mState: MutableLiveData<State> = MutableLiveData()

    /**
     * Loading starts at construction, which is why _recipientsState begins with isLoading = true.
     */
    init {
        recipients()
    }

    fun recipients() {
        // The SupervisorJob parents the launched coroutine, and the handler only prints exceptions
        // that escape it. A thrown exception therefore never reaches _recipientsState and leaves
        // the last view state in place.
        val supervisorJob = SupervisorJob()
        val exHandler = CoroutineExceptionHandler { _, exception ->
            println("Exception thrown in one of the children: $exception.")
        }

        val scope = CoroutineScope(supervisorJob + exHandler)
        // Both async blocks run concurrently as children of this launch, so recipients and states
        // load in parallel, and cancelling this job stops both.
        addressBookJob = scope.launch {
            // awaitAll returns only when both use-case flows have completed.
            listOf(
                async {
                    getRecipientsUseCase.invoke(Unit).collect { status ->
                        when (status) {
                            is Result.Loading -> {
                                _recipientsState.value = RecipientsViewState(
                                    isLoading = true,
                                    error = null,
                                    recipients = null
                                )
                            }
                            is Result.Success -> {
                                // The element type is not checked. If data is not a List, a
                                // ClassCastException is thrown and ends up at the handler above.
                                val recipients = status.data as List<Recipient>
                                _recipientsState.value = RecipientsViewState(
                                    isLoading = false,
                                    error = null,
                                    recipients = recipients
                                )
                            }

                            is Result.Error -> {
                                // The whole Result.Error is stored here, whereas the facility,
                                // save and update paths keep only exception.message.
                                val error = status
                                _recipientsState.value = RecipientsViewState(
                                    isLoading = false,
                                    error = error,
                                    recipients = null
                                )
                            }
                        }
                    }
                },
                async {

                    // Null emissions are dropped, and only Success values are forwarded. Loading
                    // and Error leave statesState holding its last list, or nothing if no list has
                    // arrived yet.
                    stateUseCase.invoke(Unit).filterNotNull()
                        .collect { status ->
                            when (status) {
                                is Result.Success -> {
                                    val stateList = status.data as List<State>
                                    // Because of replay, the list is kept even when no one is
                                    // collecting.
                                    _statesState.emit(stateList)

                                }
                                else -> {}
                            }
                        }
                }
            ).awaitAll()
        }
    }


    /**
     * Each call starts its own collection in viewModelScope. For example, facility(5) asks the use
     * case for state id 5. Every result replaces _facilitiesState whole, so a Loading also clears
     * the previously shown facility list.
     */
    fun facility(stateId: Int) {
        viewModelScope.launch {
            facilityUseCase.invoke(stateId)
                .collect { status ->
                    when (status) {
                        is Result.Loading -> {
                            _facilitiesState.value = FacilityViewState(
                                isLoading = true,
                                error = null,
                                facility = null
                            )
                        }
                        is Result.Success -> {
                            // The cast is to ArrayList specifically, so any other List
                            // implementation from the use case throws ClassCastException here.
                            val facilityList = status.data as ArrayList<Facility>
                            _facilitiesState.value = FacilityViewState(
                                isLoading = false,
                                error = null,
                                facility = facilityList
                            )
                        }
                        is Result.Error -> {
                            // A null message gives error = null, which looks like a finished load
                            // with no facilities and no error.
                            val error = status.exception.message
                            _facilitiesState.value = FacilityViewState(
                                isLoading = false,
                                error = error,
                                facility = null
                            )
                        }
                    }
                }
        }
    }

    /**
     * Loading is emitted with success = false, so collectors must check isLoading before reading
     * false as a failure. updateRecipients uses null for this instead.
     */
    override fun onSaveClicked(inmate: Recipient) {
        viewModelScope.launch {
            saveRecipientUseCase.invoke(inmate)
                .collect { status ->
                    when (status) {
                        is Result.Loading ->
                            _saveRecipientsShared.emit(
                                SaveRecipientsViewState(
                                    isLoading = true,
                                    failure = null,
                                    success = false
                                )
                            )
                        is Result.Success -> _saveRecipientsShared.emit(
                            SaveRecipientsViewState(
                                isLoading = false,
                                failure = null,
                                success = true
                            )
                        )

                        is Result.Error -> {
                            val error = status.exception.message
                            _saveRecipientsShared.emit(
                                SaveRecipientsViewState(
                                    isLoading = false,
                                    failure = error,
                                    success = false
                                )
                            )
                        }
                    }
                }
        }
    }

    override fun onDeleteClicked(inmate: Recipient) {
        viewModelScope.launch {
            // Only the id is passed on. Loading is ignored, so the screen gets no progress signal
            // for deletes.
            deleteRecipientsUseCase.invoke(inmate.id)
                .collect { status ->
                    when (status) {
                        is Result.Loading -> {}

                        is Result.Success -> _deleteRecipientsShared.emit(
                            DeleteRecipientsViewState(
                                isLoading = false,
                                failure = null,
                                success = true
                            )
                        )

                        is Result.Error -> {
                            val error = status.exception.message
                            _deleteRecipientsShared.emit(
                                DeleteRecipientsViewState(
                                    isLoading = false,
                                    failure = error,
                                    success = false
                                )
                            )
                        }
                    }
                }
        }
    }


    /**
     * Outcomes go to their own stream, so the screen can tell updates from saves even though both
     * use SaveRecipientsViewState. Here success stays null while loading, keeping "not finished"
     * apart from false, "failed".
     */
    fun updateRecipients(recipient: Recipient) {
        viewModelScope.launch {
            updateRecipientUseCase.invoke(recipient)
                .collect { status ->
                    when (status) {
                        is Result.Loading ->
                            _updateRecipientsShared.emit(
                                SaveRecipientsViewState(
                                    isLoading = true,
                                    failure = null,
                                    success = null
                                )
                            )
                        is Result.Success -> _updateRecipientsShared.emit(
                            SaveRecipientsViewState(
                                isLoading = false,
                                failure = null,
                                success = true
                            )
                        )

                        is Result.Error -> {
                            // As in the other paths, a null message yields failure = null together
                            // with success = false.
                            val error = status.exception.message
                            _updateRecipientsShared.emit(
                                SaveRecipientsViewState(
                                    isLoading = false,
                                    failure = error,
                                    success = false
                                )
                            )
                        }
                    }
                }
        }
    }

    override fun onCleared() {
        // The ViewModel cancels viewModelScope on its own, but not the scope built in
        // recipients(), so its job is cancelled here. The ?. skips this when no job was stored.
        addressBookJob?.cancel()
        super.onCleared()
    }
}
