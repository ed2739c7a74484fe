/*
 * Connects AppModule.provideForgotPasswordUseCase to Dagger's Factory interface. On each get() it
 * takes the LoginRepository and the CoroutinesDispatcherProvider from their providers, then hands
 * them with the module to the static helper. The helper calls the module method and throws instead
 * of returning null. Nothing is stored between calls, so every get() builds through the module
 * again.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.login.ForgotPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ForgotPasswordUseCase through AppModule.provideForgotPasswordUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  // Kept so the static helper can call the module's method.
  private final AppModule module;

  // Resolved only when get() runs, not when the factory is built.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideForgotPasswordUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // Arguments are taken in order, repository first. An exception from either provider stops the
    // call before the module is reached.
    return provideForgotPasswordUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Static factory method that components use; it only forwards to the constructor.
  public static AppModule_ProvideForgotPasswordUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideForgotPasswordUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ForgotPasswordUseCase provideForgotPasswordUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordUseCase(loginRepository, dispatcherProvider));
  }
}
