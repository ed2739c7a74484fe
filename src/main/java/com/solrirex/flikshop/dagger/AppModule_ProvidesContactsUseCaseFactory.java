/*
 * Produces ContactsUseCase instances from a ContactsRepository and a CoroutinesDispatcherProvider,
 * both taken from Providers when get is called and given to the held AppModule. The factory stores
 * only its three inputs. It therefore builds every use case from scratch, and any single-instance
 * behaviour must come from whatever wraps it. The static providesContactsUseCase is the shared,
 * null-checked entry to the module method for get and for direct callers.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository;
import com.solrirex.flikshop.data.useCase.inviteContacts.ContactsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ContactsUseCase through AppModule.providesContactsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesContactsUseCaseFactory implements Factory<ContactsUseCase> {
  private final AppModule module;

  // Its type matches the one in the InviteContactsUseCase factory, so both use cases draw on the
  // ContactsRepository binding in the same way.
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvidesContactsUseCaseFactory(AppModule module,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ContactsUseCase get() {
    // The repository is asked for first and the dispatcher provider second; both are resolved
    // before the module is called, so a failing Provider means no use case is built.
    return providesContactsUseCase(module, contactsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Does exactly what the constructor does, with the same three arguments in the same order.
  public static AppModule_ProvidesContactsUseCaseFactory create(AppModule module,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvidesContactsUseCaseFactory(module, contactsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ContactsUseCase providesContactsUseCase(AppModule instance,
      ContactsRepository contactsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesContactsUseCase(contactsRepository, dispatcherProvider));
  }
}
