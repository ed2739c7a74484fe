/*
 * Creates UserImagesUseCase instances for the dependency graph by passing a HomeRepository and a
 * CoroutinesDispatcherProvider, pulled from Providers, into the held AppModule. Wiring code builds
 * the factory once with create or the constructor. Consumers then call get, which repeats the
 * Provider lookups on every call rather than reusing earlier results. The static
 * provideUserImagesUseCase turns a null from the module into an exception instead of letting it
 * reach a consumer.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.UserImagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserImagesUseCase through AppModule.provideUserImagesUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserImagesUseCaseFactory implements Factory<UserImagesUseCase> {
  private final AppModule module;

  // Stored as a Provider rather than a repository, so the repository is not needed until the first
  // get call.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideUserImagesUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public UserImagesUseCase get() {
    // Each call runs the module method again; two get calls give two separate module calls, each
    // with freshly requested dependencies.
    return provideUserImagesUseCase(module, homeRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Equivalent to the constructor; it only forwards its three inputs.
  public static AppModule_ProvideUserImagesUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideUserImagesUseCaseFactory(module, homeRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static UserImagesUseCase provideUserImagesUseCase(AppModule instance,
      HomeRepository homeRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserImagesUseCase(homeRepository, dispatcherProvider));
  }
}
