/*
 * Provides a SendPostcardTeamEventUseCase by passing a GuestLoginRepository and a
 * CoroutinesDispatcherProvider to AppModule.provideSendPostcardTeamEventUseCase. The module and
 * both providers are stored once, and get() pulls a value from each provider before calling the
 * static provideSendPostcardTeamEventUseCase, the one place that invokes the module and guards
 * against a null result. Because nothing is memoized, every get() repeats both lookups and the
 * module call.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.moe.SendPostcardTeamEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SendPostcardTeamEventUseCase through AppModule.provideSendPostcardTeamEventUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSendPostcardTeamEventUseCaseFactory implements Factory<SendPostcardTeamEventUseCase> {
  private final AppModule module;

  // Source of the GuestLoginRepository; queried first on each get(), before the dispatcher
  // provider.
  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  // Assignments only; a null module or provider goes unnoticed until get() dereferences it.
  public AppModule_ProvideSendPostcardTeamEventUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SendPostcardTeamEventUseCase get() {
    return provideSendPostcardTeamEventUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideSendPostcardTeamEventUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideSendPostcardTeamEventUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static SendPostcardTeamEventUseCase provideSendPostcardTeamEventUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // Exceptions from the module method propagate to the caller unchanged, before any null check
    // runs.
    return Preconditions.checkNotNullFromProvides(instance.provideSendPostcardTeamEventUseCase(guestLoginRepository, dispatcherProvider));
  }
}
