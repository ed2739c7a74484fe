/*
 * Wires SubscriptionUseCase to its two dependencies for Dagger. Providers for the home update
 * repository and the dispatcher are captured once, then each get() resolves both and hands them to
 * newInstance, which calls the use case constructor. The static create method is an alternative to
 * the public constructor. Code that holds concrete dependencies can call newInstance directly.
 */
package com.solrirex.flikshop.data.useCase.subscriptionOption;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionUseCase_Factory implements Factory<SubscriptionUseCase> {
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SubscriptionUseCase_Factory(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    // The repository provider is resolved before the dispatcher provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(homeUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionUseCase_Factory create(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SubscriptionUseCase_Factory(homeUpdateRepositoryProvider, dispatcherProvider);
  }

  /**
   * Both get() and outside callers end up here, so a change to the use case constructor only needs
   * matching here.
   */
  public static SubscriptionUseCase newInstance(HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new SubscriptionUseCase(homeUpdateRepository, dispatcher);
  }
}
