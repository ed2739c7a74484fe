/*
 * Supplies an UpdateEmailUseCase by feeding a LoginRepository and a CoroutinesDispatcherProvider
 * into AppModule.provideUpdateEmailUseCase. The constructor and create only capture the module and
 * providers; get() is where the providers are called and the module method runs, through the
 * static provideUpdateEmailUseCase. Each call repeats that work, as the class holds no produced
 * value.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.accountSetting.UpdateEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateEmailUseCase through AppModule.provideUpdateEmailUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUpdateEmailUseCaseFactory implements Factory<UpdateEmailUseCase> {
  private final AppModule module;

  // Queried anew on every get(), before the dispatcher provider.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  // Stores the three references without checking them for null.
  public AppModule_ProvideUpdateEmailUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public UpdateEmailUseCase get() {
    // Concurrent get() calls are not coordinated here; each runs both providers and the module
    // method independently and may receive a different use case.
    return provideUpdateEmailUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideUpdateEmailUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideUpdateEmailUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static UpdateEmailUseCase provideUpdateEmailUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateEmailUseCase(loginRepository, dispatcherProvider));
  }
}
