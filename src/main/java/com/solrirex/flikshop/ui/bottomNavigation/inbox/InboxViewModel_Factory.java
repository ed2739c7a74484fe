/*
 * Builds InboxViewModel objects for Dagger. One provider is kept per constructor argument, and
 * get() pulls a value from each and passes them to newInstance, which calls the constructor.
 * create() wraps the two providers without resolving them, and newInstance also accepts ready
 * values.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox;

import com.solrirex.flikshop.data.useCase.inbox.InboxUseCase;
import com.solrirex.flikshop.data.useCase.inbox.UpdateNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<InboxUseCase> inboxUseCaseProvider;

  private final Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  public InboxViewModel_Factory(Provider<InboxUseCase> inboxUseCaseProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {
    this.inboxUseCaseProvider = inboxUseCaseProvider;
    this.updateNotificationsUseCaseProvider = updateNotificationsUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    // Providers are resolved in constructor-argument order, inbox use case first, then the
    // notification update use case.
    return newInstance(inboxUseCaseProvider.get(), updateNotificationsUseCaseProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<InboxUseCase> inboxUseCaseProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {
    return new InboxViewModel_Factory(inboxUseCaseProvider, updateNotificationsUseCaseProvider);
  }

  /**
   * Does no lookup or check; both arguments go unchanged to the constructor.
   */
  public static InboxViewModel newInstance(InboxUseCase inboxUseCase,
      UpdateNotificationsUseCase updateNotificationsUseCase) {
    return new InboxViewModel(inboxUseCase, updateNotificationsUseCase);
  }
}
