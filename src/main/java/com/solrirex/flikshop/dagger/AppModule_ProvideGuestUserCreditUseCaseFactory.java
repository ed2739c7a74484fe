/*
 * Turns AppModule.provideGuestUserCreditUseCase into a Dagger Factory. Every get() draws a
 * GuestLoginRepository and a CoroutinesDispatcherProvider from their providers and gives them,
 * with the module, to the static provideGuestUserCreditUseCase. That method invokes the module
 * method and throws if it returns null. This class stores no result, so every call reaches the
 * module method, unless the component caches the factory's output.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserCreditUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GuestUserCreditUseCase through AppModule.provideGuestUserCreditUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGuestUserCreditUseCaseFactory implements Factory<GuestUserCreditUseCase> {
  private final AppModule module;

  // The same GuestLoginRepository binding also feeds the other guest-user use case factories.
  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideGuestUserCreditUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GuestUserCreditUseCase get() {
    // The repository is fetched first and the dispatcher provider second; an exception from either
    // ends the call before the module method runs.
    return provideGuestUserCreditUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Forwards to the constructor; components use this to obtain the factory.
  public static AppModule_ProvideGuestUserCreditUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideGuestUserCreditUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static GuestUserCreditUseCase provideGuestUserCreditUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuestUserCreditUseCase(guestLoginRepository, dispatcherProvider));
  }
}
