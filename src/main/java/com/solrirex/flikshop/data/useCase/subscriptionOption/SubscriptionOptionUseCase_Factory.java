/*
 * Lets Dagger build SubscriptionOptionUseCase on demand. The repository and dispatcher providers
 * are held unchanged from construction; get() pulls one value from each and forwards them through
 * newInstance. The static create method wraps the public constructor, and newInstance is the
 * single place where the use case constructor is invoked. That keeps get() and any direct caller
 * on the same construction path.
 */
package com.solrirex.flikshop.data.useCase.subscriptionOption;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOptionUseCase_Factory implements Factory<SubscriptionOptionUseCase> {
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SubscriptionOptionUseCase_Factory(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionOptionUseCase get() {
    // Providers are resolved at call time rather than in the constructor, so the factory can be
    // created before its dependencies are ready.
    return newInstance(homeUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionOptionUseCase_Factory create(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SubscriptionOptionUseCase_Factory(homeUpdateRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies and performs no null checks before passing them on.
   */
  public static SubscriptionOptionUseCase newInstance(HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new SubscriptionOptionUseCase(homeUpdateRepository, dispatcher);
  }
}
