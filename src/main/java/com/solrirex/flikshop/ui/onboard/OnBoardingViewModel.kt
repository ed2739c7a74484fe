/*
 * Ends onboarding for the onboarding fragments. skipFinish runs in viewModelScope: it stores
 * completion, asks ActiveUserUseCase whether a user is active, and then publishes one-shot Event
 * values. userDestination carries the chosen LaunchDestination, while the two Unit streams carry
 * the navigation signals the fragments observe.
 */
package com.solrirex.flikshop.ui.onboard

import com.solrirex.flikshop.ui.splash.LaunchDestination
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardingCompleteUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.getData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val onBoardingCompleteUseCase: OnBoardingCompleteUseCase,
    private val activeUserUseCase: ActiveUserUseCase
) : ViewModel() {

    /**
     * Holds the last destination that skipFinish chose, wrapped in an Event.
     */
    private val _userDestination = MutableLiveData<Event<LaunchDestination>>()
    val userDestination: LiveData<Event<LaunchDestination>> = _userDestination

    /**
     * Fires once onboarding has been stored as completed. OnboardingFragment waits for it before
     * either route, OnboardingSeventhFragment before the main screen.
     */
    private val _navigateToMainActivity = MutableLiveData<Event<Unit>>()
    val navigateToMainActivity: LiveData<Event<Unit>> = _navigateToMainActivity

    /**
     * Fires with navigateToMainActivity when the user has no stored token.
     */
    private val _navigateToSignIn = MutableLiveData<Event<Unit>>()
    val navigateToSignIn: LiveData<Event<Unit>> = _navigateToSignIn

    /**
     * Skip and finish both end onboarding: the flag is stored, so the next start goes past
     * onboarding, and a stored token picks the main screen over sign-in.
     */
    fun skipFinish() {
        viewModelScope.launch {
            // Called before the user check, so the completion flag is stored whichever route
            // follows.
            onBoardingCompleteUseCase(true)
            // Only a data value of exactly true picks MAIN_ACTIVITY; both false and null pick
            // SIGN_IN.
            val destination = if (activeUserUseCase(Unit).getData() == true) {
                LaunchDestination.MAIN_ACTIVITY
            } else {
                LaunchDestination.SIGN_IN
            }
            _userDestination.value = Event(destination)
            // On the sign-in route this event is set before navigateToMainActivity, so an observer
            // of the latter can already read it; on the main route only navigateToMainActivity
            // fires.
            if (destination == LaunchDestination.SIGN_IN) {
                _navigateToSignIn.value = Event(Unit)
            }
            _navigateToMainActivity.value = Event(Unit)
        }
    }
}
