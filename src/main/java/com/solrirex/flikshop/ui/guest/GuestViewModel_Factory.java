/*
 * Builds GuestViewModel instances from eight use-case dependencies. The constructor, or the static
 * create, stores one Provider per dependency. Each get call asks every provider for a value in a
 * fixed order and passes the results to newInstance, which calls the GuestViewModel constructor.
 * Because get queries the providers anew on every call, whether two view models share a use case
 * depends on each provider's own scoping. newInstance can also be called directly with ready
 * instances, bypassing the providers.
 */
package com.solrirex.flikshop.ui.guest;

import com.solrirex.flikshop.data.useCase.guestUser.GuestUserContactUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserCreditUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.GuestUserUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.JoinTeamEventUseCase;
import com.solrirex.flikshop.data.useCase.guestUser.PossibleRecipientsUseCase;
import com.solrirex.flikshop.data.useCase.moe.ContactListUseCase;
import com.solrirex.flikshop.data.useCase.moe.OrderPostcardUseCase;
import com.solrirex.flikshop.data.useCase.moe.SendPostcardTeamEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestViewModel_Factory implements Factory<GuestViewModel> {
  /**
   * Each field holds a Provider rather than an instance, so a fresh lookup happens on every get.
   */
  private final Provider<GuestUserUseCase> guestUserUseCaseProvider;

  private final Provider<GuestUserCreditUseCase> guestUserCreditUseCaseProvider;

  private final Provider<GuestUserContactUseCase> guestUserContactUseCaseProvider;

  private final Provider<JoinTeamEventUseCase> joinTeamEventUseCaseProvider;

  private final Provider<PossibleRecipientsUseCase> possibleRecipientsUseCaseProvider;

  private final Provider<ContactListUseCase> contactListUseCaseProvider;

  private final Provider<SendPostcardTeamEventUseCase> sendPostcardTeamEventUseCaseProvider;

  private final Provider<OrderPostcardUseCase> orderPostcardUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is created until get runs; the
   * parameter order here must match create and the field assignments.
   */
  public GuestViewModel_Factory(Provider<GuestUserUseCase> guestUserUseCaseProvider,
      Provider<GuestUserCreditUseCase> guestUserCreditUseCaseProvider,
      Provider<GuestUserContactUseCase> guestUserContactUseCaseProvider,
      Provider<JoinTeamEventUseCase> joinTeamEventUseCaseProvider,
      Provider<PossibleRecipientsUseCase> possibleRecipientsUseCaseProvider,
      Provider<ContactListUseCase> contactListUseCaseProvider,
      Provider<SendPostcardTeamEventUseCase> sendPostcardTeamEventUseCaseProvider,
      Provider<OrderPostcardUseCase> orderPostcardUseCaseProvider) {
    this.guestUserUseCaseProvider = guestUserUseCaseProvider;
    this.guestUserCreditUseCaseProvider = guestUserCreditUseCaseProvider;
    this.guestUserContactUseCaseProvider = guestUserContactUseCaseProvider;
    this.joinTeamEventUseCaseProvider = joinTeamEventUseCaseProvider;
    this.possibleRecipientsUseCaseProvider = possibleRecipientsUseCaseProvider;
    this.contactListUseCaseProvider = contactListUseCaseProvider;
    this.sendPostcardTeamEventUseCaseProvider = sendPostcardTeamEventUseCaseProvider;
    this.orderPostcardUseCaseProvider = orderPostcardUseCaseProvider;
  }

  @Override
  public GuestViewModel get() {
    // Resolves all eight providers in declaration order before the constructor runs; if any
    // provider throws, no view model is built.
    return newInstance(guestUserUseCaseProvider.get(), guestUserCreditUseCaseProvider.get(), guestUserContactUseCaseProvider.get(), joinTeamEventUseCaseProvider.get(), possibleRecipientsUseCaseProvider.get(), contactListUseCaseProvider.get(), sendPostcardTeamEventUseCaseProvider.get(), orderPostcardUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static GuestViewModel_Factory create(
      Provider<GuestUserUseCase> guestUserUseCaseProvider,
      Provider<GuestUserCreditUseCase> guestUserCreditUseCaseProvider,
      Provider<GuestUserContactUseCase> guestUserContactUseCaseProvider,
      Provider<JoinTeamEventUseCase> joinTeamEventUseCaseProvider,
      Provider<PossibleRecipientsUseCase> possibleRecipientsUseCaseProvider,
      Provider<ContactListUseCase> contactListUseCaseProvider,
      Provider<SendPostcardTeamEventUseCase> sendPostcardTeamEventUseCaseProvider,
      Provider<OrderPostcardUseCase> orderPostcardUseCaseProvider) {
    return new GuestViewModel_Factory(guestUserUseCaseProvider, guestUserCreditUseCaseProvider, guestUserContactUseCaseProvider, joinTeamEventUseCaseProvider, possibleRecipientsUseCaseProvider, contactListUseCaseProvider, sendPostcardTeamEventUseCaseProvider, orderPostcardUseCaseProvider);
  }

  /**
   * Maps its eight arguments one to one onto GuestViewModel's constructor; since every parameter
   * has a distinct type, a misordered argument fails type checking rather than silently swapping
   * use cases.
   */
  public static GuestViewModel newInstance(GuestUserUseCase guestUserUseCase,
      GuestUserCreditUseCase guestUserCreditUseCase,
      GuestUserContactUseCase guestUserContactUseCase,
      JoinTeamEventUseCase joinTeamEventUseCase,
      PossibleRecipientsUseCase possibleRecipientsUseCase, ContactListUseCase contactListUseCase,
      SendPostcardTeamEventUseCase sendPostcardTeamEventUseCase,
      OrderPostcardUseCase orderPostcardUseCase) {
    return new GuestViewModel(guestUserUseCase, guestUserCreditUseCase, guestUserContactUseCase, joinTeamEventUseCase, possibleRecipientsUseCase, contactListUseCase, sendPostcardTeamEventUseCase, orderPostcardUseCase);
  }
}
