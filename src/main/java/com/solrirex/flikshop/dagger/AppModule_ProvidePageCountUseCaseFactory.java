/*
 * Creates a PageCountUseCase whenever get() is called, by obtaining a HomeUpdateRepository and a
 * CoroutinesDispatcherProvider from their providers and passing both to
 * AppModule.providePageCountUseCase. The module and providers are final and set once in the
 * constructor, which create simply wraps. Because each get() goes back to the providers and the
 * module, the lifetime of the returned objects depends on those providers and on the module
 * method, not on this class.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;
import com.solrirex.flikshop.data.useCase.flikbook.PageCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PageCountUseCase through AppModule.providePageCountUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePageCountUseCaseFactory implements Factory<PageCountUseCase> {
  private final AppModule module;

  // Kept as a provider so the repository is resolved lazily, at get() time rather than when the
  // factory is built.
  private final Provider<HomeUpdateRepository> homeUpdateRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvidePageCountUseCaseFactory(AppModule module,
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeUpdateRepositoryProvider = homeUpdateRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PageCountUseCase get() {
    return providePageCountUseCase(module, homeUpdateRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvidePageCountUseCaseFactory create(AppModule module,
      Provider<HomeUpdateRepository> homeUpdateRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvidePageCountUseCaseFactory(module, homeUpdateRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static PageCountUseCase providePageCountUseCase(AppModule instance,
      HomeUpdateRepository homeUpdateRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // Once it passes the null check, the module's result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePageCountUseCase(homeUpdateRepository, dispatcherProvider));
  }
}
