/*
 * Supplies an OnBoardCompletedUseCase to Dagger by building it through SplashModule's
 * providesOnBoardCompletedUseCase. On each get call it takes a fresh value from the preference
 * data store provider and the dispatcher provider. The static provides method is also usable on
 * its own with ready instances, and it turns a null from the module into an immediate failure
 * instead of an injected null.
 */
package com.solrirex.flikshop.ui.splash;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.pref.FlikshopPreferenceDataStore;
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardCompletedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesOnBoardCompletedUseCaseFactory implements Factory<OnBoardCompletedUseCase> {
  private final SplashModule module;

  private final Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SplashModule_ProvidesOnBoardCompletedUseCaseFactory(SplashModule module,
      Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnBoardCompletedUseCase get() {
    // No result is cached here, so every get call asks the module for a new use case built from
    // whatever the two providers return at that moment.
    return providesOnBoardCompletedUseCase(module, preferenceDataStoreProvider.get(), dispatcherProvider.get());
  }

  public static SplashModule_ProvidesOnBoardCompletedUseCaseFactory create(SplashModule module,
      Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SplashModule_ProvidesOnBoardCompletedUseCaseFactory(module, preferenceDataStoreProvider, dispatcherProvider);
  }

  public static OnBoardCompletedUseCase providesOnBoardCompletedUseCase(SplashModule instance,
      FlikshopPreferenceDataStore preferenceDataStore,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // A null from the module makes checkNotNullFromProvides throw right here.
    return Preconditions.checkNotNullFromProvides(instance.providesOnBoardCompletedUseCase(preferenceDataStore, dispatcherProvider));
  }
}
