/*
 * Supplies UserMessagesUseCase objects by resolving a HomeRepository and a
 * CoroutinesDispatcherProvider from their Providers and giving them to the AppModule it was built
 * with. The factory holds only the module and the two Providers, and it never holds a built use
 * case. Every get goes through the static provideUserMessagesUseCase, which calls the module and
 * rejects a null result. Any scoping or sharing of the result has to come from whatever holds this
 * factory.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.UserMessagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserMessagesUseCase through AppModule.provideUserMessagesUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserMessagesUseCaseFactory implements Factory<UserMessagesUseCase> {
  private final AppModule module;

  // Asked again on each get call, so the repository the use case receives depends on how the
  // HomeRepository binding is scoped.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideUserMessagesUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public UserMessagesUseCase get() {
    // The module reference is fixed at construction; only the two dependencies are looked up again
    // here.
    return provideUserMessagesUseCase(module, homeRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Same effect as the constructor, exposed as a static method so callers need not use new.
  public static AppModule_ProvideUserMessagesUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideUserMessagesUseCaseFactory(module, homeRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static UserMessagesUseCase provideUserMessagesUseCase(AppModule instance,
      HomeRepository homeRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessagesUseCase(homeRepository, dispatcherProvider));
  }
}
