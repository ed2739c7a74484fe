/*
 * Builds a DraftPostcardUseCase from a HomeRepository and a CoroutinesDispatcherProvider by
 * delegating to AppModule.provideDraftPostcardUseCase. create or the constructor records the
 * module and two providers without resolving anything. Each get() asks both providers for values
 * and passes them through the static provideDraftPostcardUseCase.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.DraftPostcardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideDraftPostcardUseCaseFactory implements Factory<DraftPostcardUseCase> {
  private final AppModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideDraftPostcardUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DraftPostcardUseCase get() {
    // No result is cached here, so every call builds through the module again.
    return provideDraftPostcardUseCase(module, homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideDraftPostcardUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideDraftPostcardUseCaseFactory(module, homeRepositoryProvider, dispatcherProvider);
  }

  public static DraftPostcardUseCase provideDraftPostcardUseCase(AppModule instance,
      HomeRepository homeRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    // Throws a NullPointerException if the module method returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.provideDraftPostcardUseCase(homeRepository, dispatcherProvider));
  }
}
