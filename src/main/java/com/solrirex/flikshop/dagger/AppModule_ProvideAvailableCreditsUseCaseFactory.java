/*
 * Supplies an AvailableCreditsUseCase by handing a HomeRepository and a
 * CoroutinesDispatcherProvider, each taken from its provider, to
 * AppModule.provideAvailableCreditsUseCase. The stored module and providers stay fixed after
 * construction. Every get() asks both providers again and calls the module method anew, because no
 * result is kept here.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.AvailableCreditsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideAvailableCreditsUseCaseFactory implements Factory<AvailableCreditsUseCase> {
  private final AppModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideAvailableCreditsUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AvailableCreditsUseCase get() {
    // The repository is fetched before the dispatcher, in the order the module method takes them.
    return provideAvailableCreditsUseCase(module, homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideAvailableCreditsUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideAvailableCreditsUseCaseFactory(module, homeRepositoryProvider, dispatcherProvider);
  }

  public static AvailableCreditsUseCase provideAvailableCreditsUseCase(AppModule instance,
      HomeRepository homeRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAvailableCreditsUseCase(homeRepository, dispatcherProvider));
  }
}
