/*
 * Bridges AppModule.provideJoinTeamEventUseCase and Dagger's Factory interface. get() obtains a
 * GuestLoginRepository and a CoroutinesDispatcherProvider from its providers and passes them with
 * the module to the static provideJoinTeamEventUseCase. That method calls the module and refuses
 * to pass on null. The class keeps no result, so two get() calls reach the module twice and may
 * return different instances, depending on the module method.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.guestUser.JoinTeamEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies JoinTeamEventUseCase through AppModule.provideJoinTeamEventUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideJoinTeamEventUseCaseFactory implements Factory<JoinTeamEventUseCase> {
  private final AppModule module;

  // Resolved lazily on every get(), so upstream scoping decides whether the repository is shared.
  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideJoinTeamEventUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public JoinTeamEventUseCase get() {
    // Dependencies are resolved in order, repository first; if either provider fails, no use case
    // is built.
    return provideJoinTeamEventUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Components create the factory through this; it only forwards to the constructor.
  public static AppModule_ProvideJoinTeamEventUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideJoinTeamEventUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static JoinTeamEventUseCase provideJoinTeamEventUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJoinTeamEventUseCase(guestLoginRepository, dispatcherProvider));
  }
}
