/*
 * Produces a UserAnalyticsUseCase from a HomeRepository and a CoroutinesDispatcherProvider, both
 * looked up through Providers only when get runs. The constructor and create store the held
 * AppModule and the two Providers, and they are interchangeable. Nothing is cached here, so each
 * get returns whatever the module method builds for that call. The static
 * provideUserAnalyticsUseCase adds the null check around the module call.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.UserAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserAnalyticsUseCase through AppModule.provideUserAnalyticsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserAnalyticsUseCaseFactory implements Factory<UserAnalyticsUseCase> {
  private final AppModule module;

  // Asked once per get call; if the HomeRepository binding is unscoped, each use case receives its
  // own repository.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideUserAnalyticsUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public UserAnalyticsUseCase get() {
    // The dependencies are resolved before the module method runs, so a Provider that throws stops
    // the use case from being built at all.
    return provideUserAnalyticsUseCase(module, homeRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Takes the same arguments in the same order as the constructor and returns a new factory each
  // time it is called.
  public static AppModule_ProvideUserAnalyticsUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideUserAnalyticsUseCaseFactory(module, homeRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static UserAnalyticsUseCase provideUserAnalyticsUseCase(AppModule instance,
      HomeRepository homeRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAnalyticsUseCase(homeRepository, dispatcherProvider));
  }
}
