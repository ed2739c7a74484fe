/*
 * Creates a CheckEmailVerifiedUseCase from a HomeRepository and a CoroutinesDispatcherProvider
 * through AppModule.provideCheckEmailVerifiedUseCase. The module and providers are set once at
 * construction. get() fetches a fresh pair of dependencies on every call and forwards them, and no
 * result is stored in this class.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.CheckEmailVerifiedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideCheckEmailVerifiedUseCaseFactory implements Factory<CheckEmailVerifiedUseCase> {
  private final AppModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideCheckEmailVerifiedUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckEmailVerifiedUseCase get() {
    return provideCheckEmailVerifiedUseCase(module, homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideCheckEmailVerifiedUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideCheckEmailVerifiedUseCaseFactory(module, homeRepositoryProvider, dispatcherProvider);
  }

  // Takes already resolved dependencies, so it can be called directly. A null from the module
  // method causes a NullPointerException instead of being returned.
  public static CheckEmailVerifiedUseCase provideCheckEmailVerifiedUseCase(AppModule instance,
      HomeRepository homeRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckEmailVerifiedUseCase(homeRepository, dispatcherProvider));
  }
}
