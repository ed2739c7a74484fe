/*
 * Produces a ChangePasswordUseCase from an AccountSettingsRepository and a
 * CoroutinesDispatcherProvider by delegating to AppModule.provideChangePasswordUseCase.
 * Construction or create only stores the module and the two providers. On each get() both
 * providers are queried, repository first and then dispatcher. The values pass through the static
 * provideChangePasswordUseCase, which checks the result for null before returning it.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository;
import com.solrirex.flikshop.data.useCase.accountSetting.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  private final AppModule module;

  private final Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideChangePasswordUseCaseFactory(AppModule module,
      Provider<AccountSettingsRepository> accountSettingsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.accountSettingsRepositoryProvider = accountSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Nothing is cached at this level, so repeated get() calls each build through the module
    // again.
    return provideChangePasswordUseCase(module, accountSettingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideChangePasswordUseCaseFactory create(AppModule module,
      Provider<AccountSettingsRepository> accountSettingsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideChangePasswordUseCaseFactory(module, accountSettingsRepositoryProvider, dispatcherProvider);
  }

  // Usable without a factory instance; it throws a NullPointerException if the module method
  // returns null instead of a use case.
  public static ChangePasswordUseCase provideChangePasswordUseCase(AppModule instance,
      AccountSettingsRepository accountSettingsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordUseCase(accountSettingsRepository, dispatcherProvider));
  }
}
