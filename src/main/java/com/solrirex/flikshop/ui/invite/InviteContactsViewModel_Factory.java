/*
 * Builds InviteContactsViewModel instances for Dagger from two providers, one for ContactsUseCase
 * and one for InviteContactsUseCase. get asks both providers on every call and passes the results
 * to newInstance, which runs the constructor. create only wraps the providers and builds nothing
 * yet.
 */
package com.solrirex.flikshop.ui.invite;

import com.solrirex.flikshop.data.useCase.inviteContacts.ContactsUseCase;
import com.solrirex.flikshop.data.useCase.inviteContacts.InviteContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteContactsViewModel_Factory implements Factory<InviteContactsViewModel> {
  private final Provider<ContactsUseCase> contactsUseCaseProvider;

  private final Provider<InviteContactsUseCase> inviteContactsUseCaseProvider;

  public InviteContactsViewModel_Factory(Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<InviteContactsUseCase> inviteContactsUseCaseProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.inviteContactsUseCaseProvider = inviteContactsUseCaseProvider;
  }

  @Override
  public InviteContactsViewModel get() {
    // Arguments must stay in the constructor's order, contacts first and then invite. Each view
    // model receives whatever the providers return at the moment of the call.
    return newInstance(contactsUseCaseProvider.get(), inviteContactsUseCaseProvider.get());
  }

  public static InviteContactsViewModel_Factory create(
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<InviteContactsUseCase> inviteContactsUseCaseProvider) {
    return new InviteContactsViewModel_Factory(contactsUseCaseProvider, inviteContactsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without going through the
   * providers.
   */
  public static InviteContactsViewModel newInstance(ContactsUseCase contactsUseCase,
      InviteContactsUseCase inviteContactsUseCase) {
    return new InviteContactsViewModel(contactsUseCase, inviteContactsUseCase);
  }
}
