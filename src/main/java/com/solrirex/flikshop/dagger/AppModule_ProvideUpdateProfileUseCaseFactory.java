/*
 * Returns an UpdateProfileUseCase made by AppModule.provideUpdateProfileUseCase from a
 * LoginRepository and a CoroutinesDispatcherProvider. The factory defers every lookup to get(),
 * which resolves both providers in argument order and passes the results through the static
 * provideUpdateProfileUseCase, where the module is called and a null result is refused. No
 * instance is cached, so each get() goes back to the providers and the module.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateProfileUseCase through AppModule.provideUpdateProfileUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUpdateProfileUseCaseFactory implements Factory<UpdateProfileUseCase> {
  // Module on which provideUpdateProfileUseCase is invoked; fixed at construction.
  private final AppModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideUpdateProfileUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return provideUpdateProfileUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Equivalent to the constructor, with no extra checks.
  public static AppModule_ProvideUpdateProfileUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideUpdateProfileUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static UpdateProfileUseCase provideUpdateProfileUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // The checked result is handed back directly; neither dependency is kept.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProfileUseCase(loginRepository, dispatcherProvider));
  }
}
