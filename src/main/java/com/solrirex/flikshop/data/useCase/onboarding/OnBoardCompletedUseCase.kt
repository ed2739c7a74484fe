/*
 * Reads the stored onboarding-completed flag from preferences and returns it unchanged, with the
 * IO dispatcher passed to the UseCase base.
 */
package com.solrirex.flikshop.data.useCase.onboarding

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.pref.PreferenceStorage
import com.solrirex.flikshop.data.useCase.UseCase
import javax.inject.Inject

class OnBoardCompletedUseCase @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : UseCase<Unit, Boolean>(dispatcherProvider.io) {
    /**
     * OnBoardingCompleteUseCase writes this same property, so the value read here is whatever it
     * last stored.
     */
    override fun execute(parameters: Unit) = preferenceStorage.onboardingCompleted
}
