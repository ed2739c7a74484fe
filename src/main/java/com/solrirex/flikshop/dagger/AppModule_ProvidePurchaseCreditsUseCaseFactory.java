/*
 * Wires a PurchaseCreditsUseCase together by calling AppModule.providePurchaseCreditsUseCase with
 * a CreditsRepository and a CoroutinesDispatcherProvider. The class only stores the module and two
 * providers; get() resolves the providers, then hands their results to the static
 * providePurchaseCreditsUseCase, which calls the module and rejects a null result. Since no value
 * is kept between calls, two get() calls can return distinct use cases unless the providers or the
 * module return shared ones.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.credits.CreditsRepository;
import com.solrirex.flikshop.data.useCase.credits.PurchaseCreditsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseCreditsUseCase through AppModule.providePurchaseCreditsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePurchaseCreditsUseCaseFactory implements Factory<PurchaseCreditsUseCase> {
  private final AppModule module;

  // Source of the CreditsRepository; asked before the dispatcher provider on each get().
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvidePurchaseCreditsUseCaseFactory(AppModule module,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PurchaseCreditsUseCase get() {
    return providePurchaseCreditsUseCase(module, creditsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Equivalent to calling the constructor; it adds no validation of its own.
  public static AppModule_ProvidePurchaseCreditsUseCaseFactory create(AppModule module,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvidePurchaseCreditsUseCaseFactory(module, creditsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static PurchaseCreditsUseCase providePurchaseCreditsUseCase(AppModule instance,
      CreditsRepository creditsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseCreditsUseCase(creditsRepository, dispatcherProvider));
  }
}
