/*
 * Gives Dagger a way to obtain TeamEventImageMessageUseCase. Providers for the repository and the
 * dispatcher are stored when the factory is made, and get() later resolves them in that order
 * before delegating to newInstance. The static create method mirrors the constructor, so either
 * way yields an equivalent factory. newInstance stays usable for code that supplies the
 * dependencies itself.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamEventImageMessageUseCase_Factory implements Factory<TeamEventImageMessageUseCase> {
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public TeamEventImageMessageUseCase_Factory(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TeamEventImageMessageUseCase get() {
    // Deferring provider resolution to this call means each use case sees whatever the providers
    // return at request time.
    return newInstance(homeUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static TeamEventImageMessageUseCase_Factory create(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new TeamEventImageMessageUseCase_Factory(homeUpdateRepositoryProvider, dispatcherProvider);
  }

  /**
   * The single spot that calls the use case constructor; get() depends on it, so its signature
   * must keep both parameters.
   */
  public static TeamEventImageMessageUseCase newInstance(HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new TeamEventImageMessageUseCase(homeUpdateRepository, dispatcher);
  }
}
