/*
 * Yields a VerifyOtpUseCase by drawing a LoginRepository and a CoroutinesDispatcherProvider from
 * their Providers and handing them to the held AppModule. The constructor or create captures the
 * module and the two Providers once, and after that get is the only call needed. It resolves the
 * dependencies in order and routes them through the static provideVerifyOtpUseCase, so there is
 * one null-checked path to the module method.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.login.VerifyOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VerifyOtpUseCase through AppModule.provideVerifyOtpUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideVerifyOtpUseCaseFactory implements Factory<VerifyOtpUseCase> {
  private final AppModule module;

  // Its type is the same as in the UserUseCase factory, so both use cases draw on the
  // LoginRepository binding in the same way.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideVerifyOtpUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public VerifyOtpUseCase get() {
    // No result is kept between calls; ten get calls produce ten module calls and ten requests to
    // each Provider.
    return provideVerifyOtpUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Interchangeable with the constructor; the argument order is module, repository Provider,
  // dispatcher Provider.
  public static AppModule_ProvideVerifyOtpUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideVerifyOtpUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static VerifyOtpUseCase provideVerifyOtpUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyOtpUseCase(loginRepository, dispatcherProvider));
  }
}
