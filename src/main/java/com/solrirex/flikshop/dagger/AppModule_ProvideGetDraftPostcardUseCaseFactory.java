/*
 * Wraps AppModule.provideGetDraftPostcardUseCase as a Dagger Factory. Each get() resolves a
 * HomeRepository and a CoroutinesDispatcherProvider from its providers and passes them with the
 * module to the static provideGetDraftPostcardUseCase. That method calls the module method and
 * refuses a null return. The factory keeps no instance of its own, so every get() goes back to the
 * module.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.GetDraftPostcardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetDraftPostcardUseCase through AppModule.provideGetDraftPostcardUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGetDraftPostcardUseCaseFactory implements Factory<GetDraftPostcardUseCase> {
  private final AppModule module;

  // The home repository provider is shared with other factories that depend on HomeRepository,
  // such as the latest-order one.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideGetDraftPostcardUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GetDraftPostcardUseCase get() {
    // The home repository is requested before the dispatcher provider; an exception from either is
    // passed on and the module method is skipped.
    return provideGetDraftPostcardUseCase(module, homeRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Forwards to the constructor; this is the entry point components call.
  public static AppModule_ProvideGetDraftPostcardUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideGetDraftPostcardUseCaseFactory(module, homeRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static GetDraftPostcardUseCase provideGetDraftPostcardUseCase(AppModule instance,
      HomeRepository homeRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDraftPostcardUseCase(homeRepository, dispatcherProvider));
  }
}
