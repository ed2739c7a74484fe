/*
 * Produces MediaImageCategoryUseCase instances for Dagger from a repository provider and a
 * dispatcher provider. The constructor only stores the providers. Each get() resolves them and
 * routes the values through newInstance, which is the one place the use case is built. The create
 * method returns a new factory with the same two providers.
 */
package com.solrirex.flikshop.data.useCase.suggestedMedia;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaImageCategoryUseCase_Factory implements Factory<MediaImageCategoryUseCase> {
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public MediaImageCategoryUseCase_Factory(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MediaImageCategoryUseCase get() {
    // A fresh use case is returned on every call; whether the repository and dispatcher are shared
    // depends on how their providers are bound.
    return newInstance(homeUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MediaImageCategoryUseCase_Factory create(
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new MediaImageCategoryUseCase_Factory(homeUpdateRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand, bypassing the
   * providers entirely.
   */
  public static MediaImageCategoryUseCase newInstance(HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new MediaImageCategoryUseCase(homeUpdateRepository, dispatcher);
  }
}
