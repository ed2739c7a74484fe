/*
 * Delivers a RegisterUseCase by passing a LoginRepository and a CoroutinesDispatcherProvider to
 * AppModule.provideRegisterUseCase. The module and the two providers are captured at construction;
 * get() resolves the providers and forwards everything to the static provideRegisterUseCase, which
 * is also callable directly when the dependencies are already in hand. Each get() repeats the
 * lookups and the module call, and the class stores no produced value.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.login.RegisterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegisterUseCase through AppModule.provideRegisterUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRegisterUseCaseFactory implements Factory<RegisterUseCase> {
  private final AppModule module;

  // Resolved lazily, inside get(), so the repository need not exist when the factory is built.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideRegisterUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public RegisterUseCase get() {
    return provideRegisterUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Builds a new factory per call; it keeps no registry of earlier factories.
  public static AppModule_ProvideRegisterUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideRegisterUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static RegisterUseCase provideRegisterUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterUseCase(loginRepository, dispatcherProvider));
  }
}
