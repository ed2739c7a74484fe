/*
 * Creates InviteContactsUseCase objects by resolving a ContactsRepository and a
 * CoroutinesDispatcherProvider through Providers and handing them to the AppModule it holds. The
 * setup and the call path are the same as in the contacts use-case factory: capture the inputs
 * once, then let get resolve and delegate each time. The static providesInviteContactsUseCase
 * makes sure a null from the module becomes an exception, not a null injected into a consumer.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository;
import com.solrirex.flikshop.data.useCase.inviteContacts.InviteContactsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InviteContactsUseCase through AppModule.providesInviteContactsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesInviteContactsUseCaseFactory implements Factory<InviteContactsUseCase> {
  private final AppModule module;

  // Not resolved until get runs, so building the factory does not require a ContactsRepository
  // yet.
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvidesInviteContactsUseCaseFactory(AppModule module,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public InviteContactsUseCase get() {
    // Two get calls give two module calls; whether the two use cases share a repository depends on
    // how that binding is scoped.
    return providesInviteContactsUseCase(module, contactsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Same result as the constructor; the arguments pass through unchanged.
  public static AppModule_ProvidesInviteContactsUseCaseFactory create(AppModule module,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvidesInviteContactsUseCaseFactory(module, contactsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static InviteContactsUseCase providesInviteContactsUseCase(AppModule instance,
      ContactsRepository contactsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesInviteContactsUseCase(contactsRepository, dispatcherProvider));
  }
}
