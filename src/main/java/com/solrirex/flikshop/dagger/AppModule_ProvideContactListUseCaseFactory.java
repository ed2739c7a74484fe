/*
 * Builds a ContactListUseCase by giving a GuestLoginRepository and a CoroutinesDispatcherProvider
 * to AppModule.provideContactListUseCase. The factory keeps only the module and two providers,
 * fixed at construction. Each get() resolves both providers, repository first, and passes the
 * results to the static provideContactListUseCase.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.moe.ContactListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideContactListUseCaseFactory implements Factory<ContactListUseCase> {
  private final AppModule module;

  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideContactListUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContactListUseCase get() {
    // Nothing is cached, so each call asks the providers and the module method again.
    return provideContactListUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideContactListUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideContactListUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProvider);
  }

  public static ContactListUseCase provideContactListUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    // Throws a NullPointerException if the module returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactListUseCase(guestLoginRepository, dispatcherProvider));
  }
}
