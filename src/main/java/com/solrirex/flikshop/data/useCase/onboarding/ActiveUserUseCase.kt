/*
 * Reports whether a user counts as signed in, judged only by whether a token is stored in
 * preferences, with the IO dispatcher handed to the UseCase base.
 */
package com.solrirex.flikshop.data.useCase.onboarding

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.pref.PreferenceStorage
import com.solrirex.flikshop.data.useCase.UseCase
import javax.inject.Inject

class ActiveUserUseCase @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : UseCase<Unit, Boolean>(dispatcherProvider.io) {
    /**
     * A null or empty token gives false; any other string gives true, even one that is only
     * blanks.
     */
    override fun execute(parameters: Unit) = preferenceStorage.token.isNullOrEmpty().not()
}
