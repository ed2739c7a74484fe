/*
 * Creates a SendOtpUseCase by calling AppModule.provideSendOtpUseCase with a LoginRepository and a
 * CoroutinesDispatcherProvider obtained from providers. Construction only stores references,
 * leaving all lookups to get(), which resolves both providers on each call and delegates to the
 * static provideSendOtpUseCase. No produced instance is retained between calls.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.login.SendOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SendOtpUseCase through AppModule.provideSendOtpUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSendOtpUseCaseFactory implements Factory<SendOtpUseCase> {
  private final AppModule module;

  // Resolved on every get(); the instance it returns is passed to the module as the first
  // argument.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideSendOtpUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SendOtpUseCase get() {
    return provideSendOtpUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Mirrors the constructor; callers may use either.
  public static AppModule_ProvideSendOtpUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideSendOtpUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static SendOtpUseCase provideSendOtpUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // The checked result is returned as is; the two dependencies are not retained anywhere in this
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provideSendOtpUseCase(loginRepository, dispatcherProvider));
  }
}
