/*
 * Creates TeamEventSuggestedMediaUseCase objects on request for Dagger. The factory holds a
 * repository provider and a dispatcher provider; get() resolves both and passes them to
 * newInstance, which invokes the use case constructor. The static create method is equivalent to
 * calling the constructor. Because each get() builds a new object, any sharing of the use case
 * must come from a scope outside this class.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamEventSuggestedMediaUseCase_Factory implements Factory<TeamEventSuggestedMediaUseCase> {
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public TeamEventSuggestedMediaUseCase_Factory(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TeamEventSuggestedMediaUseCase get() {
    // Both providers are queried here on every request rather than once at construction.
    return newInstance(homeUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static TeamEventSuggestedMediaUseCase_Factory create(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new TeamEventSuggestedMediaUseCase_Factory(homeUpdateRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from concrete dependencies, with no provider lookup and no
   * factory instance required.
   */
  public static TeamEventSuggestedMediaUseCase newInstance(HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new TeamEventSuggestedMediaUseCase(homeUpdateRepository, dispatcher);
  }
}
