/*
 * Constructs SuggestedImageMediaUseCase for Dagger. The two providers given at construction are
 * kept as final fields and are not touched until get() runs. get() then asks each provider for a
 * value and passes the pair to newInstance, which creates the use case. The static create method
 * builds the factory itself, and the public constructor does the same.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedImageMediaUseCase_Factory implements Factory<SuggestedImageMediaUseCase> {
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SuggestedImageMediaUseCase_Factory(Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuggestedImageMediaUseCase get() {
    // No caching happens here: each get() call goes back to both providers and constructs a new
    // use case.
    return newInstance(homeUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SuggestedImageMediaUseCase_Factory create(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SuggestedImageMediaUseCase_Factory(homeUpdateRepositoryProvider, dispatcherProvider);
  }

  /**
   * The repository and dispatcher are forwarded as given, in the same order the use case
   * constructor declares them.
   */
  public static SuggestedImageMediaUseCase newInstance(HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new SuggestedImageMediaUseCase(homeUpdateRepository, dispatcher);
  }
}
