/*
 * Builds a FacilityUseCase by fetching a StatesRepository and a CoroutinesDispatcherProvider from
 * their Providers and calling the held AppModule with them. Wiring code creates the factory once
 * through the constructor or create. Each later get repeats both lookups and the module call.
 * Every result passes through the static providesFacilityUseCase, which throws instead of
 * returning null, so a consumer always receives a real use case.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.states.StatesRepository;
import com.solrirex.flikshop.data.useCase.common.FacilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FacilityUseCase through AppModule.providesFacilityUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesFacilityUseCaseFactory implements Factory<FacilityUseCase> {
  private final AppModule module;

  // Its type matches the one in the StateUseCase factory, so the facility and state use cases draw
  // on the same StatesRepository binding.
  private final Provider<StatesRepository> statesRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvidesFacilityUseCaseFactory(AppModule module,
      Provider<StatesRepository> statesRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.statesRepositoryProvider = statesRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public FacilityUseCase get() {
    // Nothing is cached; each call builds a new use case from freshly requested dependencies.
    return providesFacilityUseCase(module, statesRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Static counterpart of the constructor; each call returns a separate factory.
  public static AppModule_ProvidesFacilityUseCaseFactory create(AppModule module,
      Provider<StatesRepository> statesRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvidesFacilityUseCaseFactory(module, statesRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static FacilityUseCase providesFacilityUseCase(AppModule instance,
      StatesRepository statesRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesFacilityUseCase(statesRepository, dispatcherProvider));
  }
}
