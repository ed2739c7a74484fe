/*
 * Exposes AppModule.provideGuestUserContactUseCase as a Dagger Factory. On get() it takes a
 * GuestLoginRepository and a CoroutinesDispatcherProvider from its providers and passes them with
 * the module to the static provideGuestUserContactUseCase. That method calls the module method and
 * rejects a null result with NullPointerException. The factory holds no instance, so whether
 * callers share a use case depends only on how the component wraps this factory.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GuestUserContactUseCase through AppModule.provideGuestUserContactUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGuestUserContactUseCaseFactory implements Factory<GuestUserContactUseCase> {
  private final AppModule module;

  // Guest login repository provider, resolved on each get() rather than at construction.
  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideGuestUserContactUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GuestUserContactUseCase get() {
    // Order of resolution: repository, then dispatcher provider. A failure in either is thrown to
    // the caller before the module runs.
    return provideGuestUserContactUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Static creation point for components; it only calls the constructor.
  public static AppModule_ProvideGuestUserContactUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideGuestUserContactUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static GuestUserContactUseCase provideGuestUserContactUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuestUserContactUseCase(guestLoginRepository, dispatcherProvider));
  }
}
