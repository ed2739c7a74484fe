/*
 * Dagger module that supplies the onboarding use cases and the active-user use case. Each is built
 * from the FlikshopPreferenceDataStore and CoroutinesDispatcherProvider taken from the graph.
 */
package com.solrirex.flikshop.ui.splash

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.pref.FlikshopPreferenceDataStore
import com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardCompletedUseCase
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardingCompleteUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SplashModule {

    /**
     * Singleton scope gives one shared instance per component, so every injection site gets the
     * same use case object.
     */
    @Singleton
    @Provides
    fun providesOnBoardCompletedUseCase(preferenceDataStore: FlikshopPreferenceDataStore,
                                        dispatcherProvider: CoroutinesDispatcherProvider): OnBoardCompletedUseCase = OnBoardCompletedUseCase(preferenceDataStore, dispatcherProvider)

    /**
     * Pairs with the completed-check provider above, reading and writing through the same
     * preference store.
     */
    @Singleton
    @Provides
    fun providesOnBoardingCompleteUseCase(preferenceDataStore: FlikshopPreferenceDataStore,
                                          dispatcherProvider: CoroutinesDispatcherProvider): OnBoardingCompleteUseCase = OnBoardingCompleteUseCase(preferenceDataStore, dispatcherProvider)

    /**
     * Built the same way as the onboarding use cases, from the shared preference store and
     * dispatchers.
     */
    @Singleton
    @Provides
    fun providesActiveUserUseCase(preferenceDataStore: FlikshopPreferenceDataStore,
                                  dispatcherProvider: CoroutinesDispatcherProvider): ActiveUserUseCase = ActiveUserUseCase(preferenceDataStore, dispatcherProvider)

}
