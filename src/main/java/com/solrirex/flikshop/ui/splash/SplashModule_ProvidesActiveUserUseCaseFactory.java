/*
 * Supplies an ActiveUserUseCase to Dagger. On each get call it takes a preference data store and a
 * dispatcher provider from their providers and hands both to SplashModule's
 * providesActiveUserUseCase. The static helper rejects a null result, so a module method that
 * returns null fails at the point of provision rather than later in the splash flow.
 */
package com.solrirex.flikshop.ui.splash;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.pref.FlikshopPreferenceDataStore;
import com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesActiveUserUseCaseFactory implements Factory<ActiveUserUseCase> {
  private final SplashModule module;

  private final Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SplashModule_ProvidesActiveUserUseCaseFactory(SplashModule module,
      Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActiveUserUseCase get() {
    // Both providers are queried on every call, so whether the same store or dispatcher is reused
    // depends on how those providers were built.
    return providesActiveUserUseCase(module, preferenceDataStoreProvider.get(), dispatcherProvider.get());
  }

  public static SplashModule_ProvidesActiveUserUseCaseFactory create(SplashModule module,
      Provider<FlikshopPreferenceDataStore> preferenceDataStoreProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SplashModule_ProvidesActiveUserUseCaseFactory(module, preferenceDataStoreProvider, dispatcherProvider);
  }

  public static ActiveUserUseCase providesActiveUserUseCase(SplashModule instance,
      FlikshopPreferenceDataStore preferenceDataStore,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesActiveUserUseCase(preferenceDataStore, dispatcherProvider));
  }
}
