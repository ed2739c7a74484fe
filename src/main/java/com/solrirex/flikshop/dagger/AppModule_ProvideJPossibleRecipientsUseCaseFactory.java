/*
 * Adapts AppModule.provideJPossibleRecipientsUseCase, which returns a PossibleRecipientsUseCase,
 * to Dagger's Factory interface. Each get() pulls a GuestLoginRepository and a
 * CoroutinesDispatcherProvider from its providers and passes them, with the module, to the static
 * provideJPossibleRecipientsUseCase. That method calls the module method and throws
 * NullPointerException on a null return. The factory and helper keep the module method's name as
 * it is, so a renamed module method must be renamed here too.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.solrirex.flikshop.data.useCase.guestUser.PossibleRecipientsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PossibleRecipientsUseCase through AppModule.provideJPossibleRecipientsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideJPossibleRecipientsUseCaseFactory implements Factory<PossibleRecipientsUseCase> {
  private final AppModule module;

  // The repository binding shared with the other guest-user factories; it is resolved on each
  // get().
  private final Provider<GuestLoginRepository> guestLoginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideJPossibleRecipientsUseCaseFactory(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.guestLoginRepositoryProvider = guestLoginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PossibleRecipientsUseCase get() {
    // The guest login repository comes first and the dispatcher provider second; an exception from
    // either is propagated without calling the module.
    return provideJPossibleRecipientsUseCase(module, guestLoginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Static constructor used by components; it does the same as new.
  public static AppModule_ProvideJPossibleRecipientsUseCaseFactory create(AppModule module,
      Provider<GuestLoginRepository> guestLoginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideJPossibleRecipientsUseCaseFactory(module, guestLoginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static PossibleRecipientsUseCase provideJPossibleRecipientsUseCase(AppModule instance,
      GuestLoginRepository guestLoginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJPossibleRecipientsUseCase(guestLoginRepository, dispatcherProvider));
  }
}
