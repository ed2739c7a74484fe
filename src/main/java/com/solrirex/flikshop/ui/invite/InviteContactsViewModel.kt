/*
 * Loads the contact list and sends invites through two use cases, turning each Result they emit
 * into view state. contactsState is a StateFlow that starts out loading, so a collector that
 * arrives late still sees the latest state. Invite results go through a SharedFlow with no replay,
 * so only collectors active when a result is emitted receive it. The init block starts one contact
 * load when the view model is created.
 */
package com.solrirex.flikshop.ui.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solrirex.flikshop.data.model.Contacts
import com.solrirex.flikshop.data.useCase.inviteContacts.ContactsUseCase
import com.solrirex.flikshop.data.useCase.inviteContacts.InviteContactsUseCase
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.getData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InviteContactsViewModel @Inject constructor(
    private val contactsUseCase: ContactsUseCase,
    private val inviteContactsUseCase: InviteContactsUseCase
) : ViewModel() {

    /**
     * Starts as loading, so the screen shows progress before the first Result arrives.
     */
    private val _contactsState = MutableStateFlow(ContactsViewState(isLoading = true))
    val contactsState: StateFlow<ContactsViewState> = _contactsState.asStateFlow()

    /**
     * With the default replay of 0, emit drops values that arrive while nothing is collecting and
     * waits for active collectors otherwise.
     */
    private val _inviteContactsShared = MutableSharedFlow<InviteContactsViewState>()
    val inviteContactsShared: SharedFlow<InviteContactsViewState> = _inviteContactsShared.asSharedFlow()

    /**
     * Each call launches another collector in viewModelScope; overlapping calls all write to the
     * same state.
     */
    fun contacts() {
        viewModelScope.launch {
            contactsUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _contactsState.value = ContactsViewState(isLoading = true)
                    }
                    is Result.Success -> {
                        // Each Result replaces the whole state, so a success clears any earlier
                        // error and an error clears any earlier list.
                        _contactsState.value =
                            ContactsViewState(isLoading = false, contacts = result.data as List<Contacts>)
                    }

                    is Result.Error -> {
                        _contactsState.value =
                            ContactsViewState(isLoading = false, error = result.getData())
                    }
                }
            }
        }
    }

    /**
     * The contact strings are handed to the use case unchanged; the outcome arrives as
     * InviteContactsViewState values on inviteContactsShared.
     */
    fun sendInvites(contacts: List<String>) {
        viewModelScope.launch {
            inviteContactsUseCase.invoke(contacts).collect { result ->
                when (result) {
                    is Result.Loading -> _inviteContactsShared.emit(
                        InviteContactsViewState(
                            isLoading = true,
                            success = false
                        )
                    )

                    is Result.Success -> _inviteContactsShared.emit(
                        InviteContactsViewState(
                            isLoading = false,
                            success = result.data as Boolean
                        )
                    )

                    is Result.Error -> _inviteContactsShared.emit(
                        InviteContactsViewState(
                            isLoading = false,
                            error = result.exception.message,
                            success = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Initializers run in declaration order, so both flows above already exist when contacts()
     * first writes to _contactsState.
     */
    init {
        contacts()
    }
}
