/*
 * Writes the onboarding-completed flag into preferences on the IO dispatcher;
 * OnBoardCompletedUseCase reads the same property back.
 */
package com.solrirex.flikshop.data.useCase.onboarding

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.pref.PreferenceStorage
import com.solrirex.flikshop.data.useCase.UseCase
import javax.inject.Inject

class OnBoardingCompleteUseCase @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : UseCase<Boolean, Unit>(dispatcherProvider.io) {
    /**
     * The input is stored as given, so passing false clears a flag set earlier; nothing is
     * returned.
     */
    override fun execute(completed: Boolean) {
        preferenceStorage.onboardingCompleted = completed
    }
}
