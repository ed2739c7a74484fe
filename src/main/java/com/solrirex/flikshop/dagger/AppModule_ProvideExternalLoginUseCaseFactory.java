/*
 * Adapts AppModule.provideExternalLoginUseCase to Dagger's Factory interface. get() takes a
 * LoginRepository and a CoroutinesDispatcherProvider from their providers when it is called, then
 * passes them with the module to the static provideExternalLoginUseCase, which calls the module
 * method and rejects a null result. This factory caches nothing, so each get() calls the module
 * method again.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.login.ExternalLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ExternalLoginUseCase through AppModule.provideExternalLoginUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideExternalLoginUseCaseFactory implements Factory<ExternalLoginUseCase> {
  // The module instance whose method builds the use case.
  private final AppModule module;

  // Providers, not instances, so dependencies are resolved on each get(), scoped or not as the
  // component binds them.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideExternalLoginUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ExternalLoginUseCase get() {
    // The repository is requested before the dispatcher provider. If either provider throws, the
    // module method is not called.
    return provideExternalLoginUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideExternalLoginUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    // Does the same as the constructor; components call this instead of new.
    return new AppModule_ProvideExternalLoginUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ExternalLoginUseCase provideExternalLoginUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalLoginUseCase(loginRepository, dispatcherProvider));
  }
}
