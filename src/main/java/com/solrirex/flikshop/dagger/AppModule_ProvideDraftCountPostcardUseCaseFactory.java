/*
 * Supplies a DraftCountUseCase by calling AppModule.provideDraftCountPostcardUseCase with a
 * HomeRepository and a CoroutinesDispatcherProvider taken from two providers. The factory stores
 * only the module and the providers, set once by the constructor or create. Each get() resolves
 * both providers, repository first, and routes them through the static method of the same name.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.DraftCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideDraftCountPostcardUseCaseFactory implements Factory<DraftCountUseCase> {
  private final AppModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideDraftCountPostcardUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DraftCountUseCase get() {
    return provideDraftCountPostcardUseCase(module, homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideDraftCountPostcardUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideDraftCountPostcardUseCaseFactory(module, homeRepositoryProvider, dispatcherProvider);
  }

  public static DraftCountUseCase provideDraftCountPostcardUseCase(AppModule instance,
      HomeRepository homeRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    // A null from the module method raises a NullPointerException here, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDraftCountPostcardUseCase(homeRepository, dispatcherProvider));
  }
}
