/*
 * Supplies StateUseCase instances from a StatesRepository and a CoroutinesDispatcherProvider,
 * obtained from Providers when get is called and passed to the held AppModule. The factory keeps
 * only the module and the two Providers. The use case it returns is never held by the factory
 * itself. All building goes through the static providesStateUseCase, which calls the module method
 * and fails fast on a null result.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.states.StatesRepository;
import com.solrirex.flikshop.data.useCase.common.StateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StateUseCase through AppModule.providesStateUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesStateUseCaseFactory implements Factory<StateUseCase> {
  private final AppModule module;

  // Asked again on every get call rather than once at construction.
  private final Provider<StatesRepository> statesRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvidesStateUseCaseFactory(AppModule module,
      Provider<StatesRepository> statesRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.statesRepositoryProvider = statesRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public StateUseCase get() {
    // The arguments are resolved left to right, repository then dispatcher provider, before the
    // module method runs.
    return providesStateUseCase(module, statesRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Gives the same factory the constructor would, with no further checks.
  public static AppModule_ProvidesStateUseCaseFactory create(AppModule module,
      Provider<StatesRepository> statesRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvidesStateUseCaseFactory(module, statesRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static StateUseCase providesStateUseCase(AppModule instance,
      StatesRepository statesRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesStateUseCase(statesRepository, dispatcherProvider));
  }
}
