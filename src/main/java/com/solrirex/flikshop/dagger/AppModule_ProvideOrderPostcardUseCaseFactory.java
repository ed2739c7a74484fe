/*
 * Produces an OrderPostcardUseCase by resolving a GuestLoginRepository and a
 * CoroutinesDispatcherProvider and passing them to AppModule.provideOrderPostcardUseCase. The
 * instance fields are fixed at construction, and get() is the only instance method that uses them,
 * delegating to the static provideOrderPostcardUseCase so that both routes reach the module the
 * same way. Nothing is memoized: repeated get() calls repeat the whole lookup and module call.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.moe.OrderPostcardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderPostcardUseCase through AppModule.provideOrderPostcardUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOrderPostcardUseCaseFactory implements Factory<OrderPostcardUseCase> {
  private final AppModule module;

  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  // Provider of the dispatcher source, resolved after the repository on each get().
  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  // Stores references only; no provider is invoked during construction.
  public AppModule_ProvideOrderPostcardUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public OrderPostcardUseCase get() {
    return provideOrderPostcardUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideOrderPostcardUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideOrderPostcardUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static OrderPostcardUseCase provideOrderPostcardUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // The repository goes first and the dispatcher provider second, matching the module method's
    // parameter order.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPostcardUseCase(guestLoginRepository, dispatcherProvider));
  }
}
