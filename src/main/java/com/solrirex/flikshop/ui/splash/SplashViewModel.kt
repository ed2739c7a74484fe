/*
 * Decides where the app opens. The onboarding result is read first, and only when it holds true
 * does the active-user result choose between the main screen and sign-in. Each use case runs
 * inside a liveData builder once that LiveData is observed, so activeUserUseCase starts only on
 * the onboarded branch.
 */
package com.solrirex.flikshop.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardCompletedUseCase
import com.solrirex.flikshop.result.Event
import com.solrirex.flikshop.result.Result
import com.solrirex.flikshop.result.getData

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    onBoardCompletedUseCase: OnBoardCompletedUseCase,
    activeUserUseCase: ActiveUserUseCase
) : ViewModel() {

    private var onboardingCompletedResult: LiveData<Result<Boolean>> = liveData {
        emit(onBoardCompletedUseCase(Unit))
    }

    /**
     * Stays unstarted until the switchMap below maps it, which happens only after onboarding is
     * reported complete.
     */
    private var activeUserResult = liveData {
        emit(activeUserUseCase(Unit))
    } as MutableLiveData<Result<Boolean>>

    internal val launchStatus: LiveData<Event<LaunchDestination>> = onboardingCompletedResult.switchMap {
        /* if user has not completed the onboarding previously, go to onboarding */
        if (it.getData() != true) {
            // Any result whose data is not exactly true, whether false or absent, leads to
            // onboarding.
            MutableLiveData(Event(LaunchDestination.ONBOARD))
        } else {
            activeUserResult.map {
                if (it?.getData() == true) {
                    Event(LaunchDestination.MAIN_ACTIVITY)
                } else {
                    Event(LaunchDestination.SIGN_IN)
                }
            }
        }
    }
}
