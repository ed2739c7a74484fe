/*
 * Supplies SubscriptionCountUseCase objects through Dagger's Factory interface. The two stored
 * providers are read on each get() call, and their results are passed through newInstance into the
 * use case constructor. Calling create does the same as calling the public constructor, while
 * newInstance lets code that already holds both dependencies build the use case without providers.
 */
package com.solrirex.flikshop.data.useCase.subscriptionOption;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionCountUseCase_Factory implements Factory<SubscriptionCountUseCase> {
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SubscriptionCountUseCase_Factory(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionCountUseCase get() {
    // Each call runs the constructor again, so repeated get() calls return distinct use case
    // objects even if the providers hand back shared dependencies.
    return newInstance(homeUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionCountUseCase_Factory create(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SubscriptionCountUseCase_Factory(homeUpdateRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order, repository first and dispatcher second, matches the use case constructor
   * that get() relies on.
   */
  public static SubscriptionCountUseCase newInstance(HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new SubscriptionCountUseCase(homeUpdateRepository, dispatcher);
  }
}
