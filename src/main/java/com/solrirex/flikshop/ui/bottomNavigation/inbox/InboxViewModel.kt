/*
 * Exposes the inbox to the screen as a stream of one-shot view states and forwards read-marking
 * requests. notifications collects InboxUseCase in viewModelScope and maps each Loading, Success
 * or Error result onto _inboxNotifications. markNotificationsAsRead runs
 * UpdateNotificationsUseCase and drops its results. Both jobs end when the view model is cleared.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.data.useCase.inbox.InboxUseCase
import com.solrirex.flikshop.data.useCase.inbox.UpdateNotificationsUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class InboxViewModel @Inject constructor(
    private val inboxUseCase: InboxUseCase,
    private val updateNotificationsUseCase: UpdateNotificationsUseCase
) : ViewModel() {

    /**
     * Each state is wrapped in Event, so an observer handles it once.
     */
    private val _inboxNotifications = MutableLiveData<Event<InboxViewState>>()
    /**
     * Read-only view of the backing field, so only this class posts states.
     */
    val inboxNotifications: LiveData<Event<InboxViewState>> get() = _inboxNotifications

    /**
     * Loads the user's inbox; each call starts its own collection.
     */
    fun notifications() {
        viewModelScope.launch {
            inboxUseCase(Unit).collect {
                when (it) {
                    is Result.Loading -> {
                        // Setting value directly needs the main thread; viewModelScope dispatches
                        // on the main thread, so this collect body runs there.
                        _inboxNotifications.value = Event(InboxViewState(isLoading = true))
                    }
                    is Result.Success -> {
                        // The cast accepts null data, and the list's element type is not checked
                        // at runtime.
                        _inboxNotifications.value = Event(
                            InboxViewState(
                                isLoading = false,
                                error = null,
                                notifications = it.data as List<InboxNotificationResponse>?
                            )
                        )
                    }
                    is Result.Error -> {
                        // notifications is not passed, so it takes InboxViewState's default, and
                        // the error text is the exception's message, which may be null.
                        _inboxNotifications.value = Event(
                            InboxViewState(
                                isLoading = false,
                                error = it.exception.message
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the given notifications to be marked as read; the screen needs no answer.
     */
    fun markNotificationsAsRead(notifications: List<InboxNotificationResponse>) {
        viewModelScope.launch {
            // collect is the terminal call that makes the returned flow run; its values are
            // ignored.
            updateNotificationsUseCase(notifications).collect { }
        }
    }
}
