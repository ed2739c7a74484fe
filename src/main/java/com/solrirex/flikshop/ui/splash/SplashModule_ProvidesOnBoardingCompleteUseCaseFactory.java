/*
 * Provides an OnBoardingCompleteUseCase by calling SplashModule's
 * providesOnBoardingCompleteUseCase with a preference data store and a dispatcher provider. Those
 * two come from providers on each get call, and create wraps the module and both providers. This
 * is a separate binding from OnBoardCompletedUseCase, although both are built from the same two
 * inputs.
 */
package com.solrirex.flikshop.ui.splash;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.pref.FlikshopPreferenceDataStore;
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardingCompleteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesOnBoardingCompleteUseCaseFactory implements Factory<OnBoardingCompleteUseCase> {
  private final SplashModule module;

  private final Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SplashModule_ProvidesOnBoardingCompleteUseCaseFactory(SplashModule module,
      Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnBoardingCompleteUseCase get() {
    // Each get call reads both providers again and asks the module again. Nothing is memoized in
    // this class.
    return providesOnBoardingCompleteUseCase(module, preferenceDataStoreProvider.get(), dispatcherProvider.get());
  }

  public static SplashModule_ProvidesOnBoardingCompleteUseCaseFactory create(SplashModule module,
      Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SplashModule_ProvidesOnBoardingCompleteUseCaseFactory(module, preferenceDataStoreProvider, dispatcherProvider);
  }

  public static OnBoardingCompleteUseCase providesOnBoardingCompleteUseCase(SplashModule instance,
      FlikshopPreferenceDataStore preferenceDataStore,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // The value returned by the module is checked, and checkNotNullFromProvides throws when it is
    // null rather than passing null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesOnBoardingCompleteUseCase(preferenceDataStore, dispatcherProvider));
  }
}
