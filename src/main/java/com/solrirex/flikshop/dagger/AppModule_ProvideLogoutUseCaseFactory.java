/*
 * Builds a LogoutUseCase on demand through AppModule.provideLogoutUseCase, feeding it an
 * AccountSettingsRepository and a CoroutinesDispatcherProvider taken from two injected providers.
 * Construction, direct or through create, only stores the module and the providers, so nothing is
 * resolved until get() runs. Each get() asks both providers again and calls the module method
 * again, because the factory keeps no result of its own.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository;
import com.solrirex.flikshop.data.useCase.accountSetting.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LogoutUseCase through AppModule.provideLogoutUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  // Module that performs the construction; it is held as given and reused on every get().
  private final AppModule module;

  private final Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideLogoutUseCaseFactory(AppModule module,
      Provider<AccountSettingsRepository> accountSettingsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.accountSettingsRepositoryProvider = accountSettingsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the dispatcher
    // provider, and a failure in either stops the call before the module is reached.
    return provideLogoutUseCase(module, accountSettingsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideLogoutUseCaseFactory create(AppModule module,
      Provider<AccountSettingsRepository> accountSettingsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideLogoutUseCaseFactory(module, accountSettingsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static LogoutUseCase provideLogoutUseCase(AppModule instance,
      AccountSettingsRepository accountSettingsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(accountSettingsRepository, dispatcherProvider));
  }
}
