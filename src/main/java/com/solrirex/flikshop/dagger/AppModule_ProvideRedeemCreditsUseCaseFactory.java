/*
 * Obtains a RedeemCreditsUseCase from AppModule.provideRedeemCreditsUseCase, supplying a
 * CreditsRepository and a CoroutinesDispatcherProvider. Construction records the module and both
 * providers without calling them; every get() then fetches fresh values from the providers and
 * runs the module method once. The result passes through the null check in
 * provideRedeemCreditsUseCase and is returned without being stored, so this factory holds no state
 * beyond its three final fields.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.credits.CreditsRepository;
import com.solrirex.flikshop.data.useCase.credits.RedeemCreditsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RedeemCreditsUseCase through AppModule.provideRedeemCreditsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRedeemCreditsUseCaseFactory implements Factory<RedeemCreditsUseCase> {
  private final AppModule module;

  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  // No null checks here; a missing module or provider is noticed only at the first get(), as a
  // NullPointerException.
  public AppModule_ProvideRedeemCreditsUseCaseFactory(AppModule module,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public RedeemCreditsUseCase get() {
    return provideRedeemCreditsUseCase(module, creditsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideRedeemCreditsUseCaseFactory create(AppModule module,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideRedeemCreditsUseCaseFactory(module, creditsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static RedeemCreditsUseCase provideRedeemCreditsUseCase(AppModule instance,
      CreditsRepository creditsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // Parameters reach the module in the order repository, then dispatcher provider.
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemCreditsUseCase(creditsRepository, dispatcherProvider));
  }
}
