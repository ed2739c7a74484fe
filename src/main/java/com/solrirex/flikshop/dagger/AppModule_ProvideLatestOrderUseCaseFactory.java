/*
 * Exposes AppModule.provideLatestOrderUseCase as a Dagger Factory. Each get() takes a
 * HomeRepository and a CoroutinesDispatcherProvider from its providers and passes them, with the
 * module, to the static provideLatestOrderUseCase. That method calls the module method and throws
 * NullPointerException if the result is null. This class caches nothing, so each request reaches
 * the module method.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.LatestOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LatestOrderUseCase through AppModule.provideLatestOrderUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLatestOrderUseCaseFactory implements Factory<LatestOrderUseCase> {
  private final AppModule module;

  // The same HomeRepository binding feeds the draft-postcard factory; it is resolved here on each
  // get().
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideLatestOrderUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public LatestOrderUseCase get() {
    // The home repository is fetched before the dispatcher provider. A failure in either stops the
    // call before the module is invoked.
    return provideLatestOrderUseCase(module, homeRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Factory method components call; it is equivalent to the constructor.
  public static AppModule_ProvideLatestOrderUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideLatestOrderUseCaseFactory(module, homeRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static LatestOrderUseCase provideLatestOrderUseCase(AppModule instance,
      HomeRepository homeRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatestOrderUseCase(homeRepository, dispatcherProvider));
  }
}
