/*
 * Builds a SendPostcardUseCase from a HomeRepository and a CoroutinesDispatcherProvider by calling
 * AppModule.provideSendPostcardUseCase. get() fetches both dependencies from their providers,
 * repository first, then delegates to the static provideSendPostcardUseCase, which runs the module
 * method and rejects null. The factory keeps only its module and two providers, so each get()
 * produces whatever the module returns for that call, with nothing cached here.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.SendPostcardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SendPostcardUseCase through AppModule.provideSendPostcardUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSendPostcardUseCaseFactory implements Factory<SendPostcardUseCase> {
  private final AppModule module;

  // Kept as a provider so the HomeRepository is resolved at each get() rather than at
  // construction.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideSendPostcardUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SendPostcardUseCase get() {
    return provideSendPostcardUseCase(module, homeRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Static shortcut to the constructor with identical arguments.
  public static AppModule_ProvideSendPostcardUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideSendPostcardUseCaseFactory(module, homeRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static SendPostcardUseCase provideSendPostcardUseCase(AppModule instance,
      HomeRepository homeRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // Arguments reach the module in the order received.
    return Preconditions.checkNotNullFromProvides(instance.provideSendPostcardUseCase(homeRepository, dispatcherProvider));
  }
}
