/*
 * Presents AppModule.provideLoginUseCase through Dagger's Factory interface. get() asks its
 * providers for a LoginRepository and a CoroutinesDispatcherProvider, then passes them with the
 * module to the static provideLoginUseCase. That method calls the module method and rejects a null
 * result. No instance is kept here, so each get() goes back to the module.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.login.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginUseCase through AppModule.provideLoginUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final AppModule module;

  // The login repository binding, also used by the external-login and forgot-password factories.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideLoginUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public LoginUseCase get() {
    // The repository is resolved first, then the dispatcher provider. If either provider throws,
    // the module method does not run.
    return provideLoginUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Forwards to the constructor; used by components to build the factory.
  public static AppModule_ProvideLoginUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideLoginUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static LoginUseCase provideLoginUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(loginRepository, dispatcherProvider));
  }
}
