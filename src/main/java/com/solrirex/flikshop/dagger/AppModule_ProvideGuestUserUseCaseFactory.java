/*
 * Lets Dagger obtain GuestUserUseCase from AppModule.provideGuestUserUseCase through the Factory
 * interface. get() resolves a GuestLoginRepository and a CoroutinesDispatcherProvider when called
 * and passes them with the module to the static provideGuestUserUseCase. That method calls the
 * module and will not let a null result through. Nothing is stored between calls, so each get()
 * produces whatever the module method returns at that moment.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GuestUserUseCase through AppModule.provideGuestUserUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGuestUserUseCaseFactory implements Factory<GuestUserUseCase> {
  private final AppModule module;

  // Providers defer creating the repository and dispatcher provider until a use case is requested.
  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideGuestUserUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GuestUserUseCase get() {
    // The repository is resolved before the dispatcher provider. If either provider throws, the
    // module method is never called.
    return provideGuestUserUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Entry point components use to build this factory; it only calls the constructor.
  public static AppModule_ProvideGuestUserUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideGuestUserUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static GuestUserUseCase provideGuestUserUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuestUserUseCase(guestLoginRepository, dispatcherProvider));
  }
}
