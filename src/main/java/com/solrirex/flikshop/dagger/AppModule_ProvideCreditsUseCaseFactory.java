/*
 * Provides a CreditsUseCase by passing a CreditsRepository and a CoroutinesDispatcherProvider to
 * AppModule.provideCreditsUseCase. The module and providers are fixed when the factory is made.
 * Each get() fetches both dependencies, repository first, and hands them to the static
 * provideCreditsUseCase.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.credits.CreditsRepository;
import com.solrirex.flikshop.data.useCase.credits.CreditsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideCreditsUseCaseFactory implements Factory<CreditsUseCase> {
  private final AppModule module;

  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideCreditsUseCaseFactory(AppModule module,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreditsUseCase get() {
    // No instance is kept, so every call reaches the module method again.
    return provideCreditsUseCase(module, creditsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideCreditsUseCaseFactory create(AppModule module,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideCreditsUseCaseFactory(module, creditsRepositoryProvider, dispatcherProvider);
  }

  public static CreditsUseCase provideCreditsUseCase(AppModule instance,
      CreditsRepository creditsRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsUseCase(creditsRepository, dispatcherProvider));
  }
}
