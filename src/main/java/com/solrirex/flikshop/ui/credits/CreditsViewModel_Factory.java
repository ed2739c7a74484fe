/*
 * Creates CreditsViewModel instances from five use cases. The constructor stores one provider for
 * each dependency. get() asks each provider for a value and hands the five results to newInstance,
 * which calls the view model constructor. create() is the static way to build the factory.
 * newInstance lets callers that already hold the use cases skip the providers.
 */
package com.solrirex.flikshop.ui.credits;

import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase;
import com.solrirex.flikshop.data.useCase.credits.CreditsUseCase;
import com.solrirex.flikshop.data.useCase.credits.PurchaseCreditsUseCase;
import com.solrirex.flikshop.data.useCase.credits.RedeemCreditsUseCase;
import com.solrirex.flikshop.data.useCase.paymentMethod.CreatePaymentMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  /**
   * One provider for each CreditsViewModel constructor argument, declared in the same order the
   * constructor takes them.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider;

  private final Provider<PurchaseCreditsUseCase> purchaseCreditsUseCaseProvider;

  private final Provider<RedeemCreditsUseCase> redeemCreditsUseCaseProvider;

  private final Provider<CreditsUseCase> creditsUseCaseProvider;

  public CreditsViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider,
      Provider<PurchaseCreditsUseCase> purchaseCreditsUseCaseProvider,
      Provider<RedeemCreditsUseCase> redeemCreditsUseCaseProvider,
      Provider<CreditsUseCase> creditsUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.createPaymentMethodUseCaseProvider = createPaymentMethodUseCaseProvider;
    this.purchaseCreditsUseCaseProvider = purchaseCreditsUseCaseProvider;
    this.redeemCreditsUseCaseProvider = redeemCreditsUseCaseProvider;
    this.creditsUseCaseProvider = creditsUseCaseProvider;
  }

  @Override
  public CreditsViewModel get() {
    // Queries the providers on each call, left to right in constructor order. If one throws, no
    // view model is built and the remaining providers are not asked.
    return newInstance(userUseCaseProvider.get(), createPaymentMethodUseCaseProvider.get(), purchaseCreditsUseCaseProvider.get(), redeemCreditsUseCaseProvider.get(), creditsUseCaseProvider.get());
  }

  public static CreditsViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<CreatePaymentMethodUseCase> createPaymentMethodUseCaseProvider,
      Provider<PurchaseCreditsUseCase> purchaseCreditsUseCaseProvider,
      Provider<RedeemCreditsUseCase> redeemCreditsUseCaseProvider,
      Provider<CreditsUseCase> creditsUseCaseProvider) {
    return new CreditsViewModel_Factory(userUseCaseProvider, createPaymentMethodUseCaseProvider, purchaseCreditsUseCaseProvider, redeemCreditsUseCaseProvider, creditsUseCaseProvider);
  }

  /**
   * Passes the five use cases to the constructor as given, in the same order get() supplies them.
   */
  public static CreditsViewModel newInstance(UserUseCase userUseCase,
      CreatePaymentMethodUseCase createPaymentMethodUseCase,
      PurchaseCreditsUseCase purchaseCreditsUseCase, RedeemCreditsUseCase redeemCreditsUseCase,
      CreditsUseCase creditsUseCase) {
    return new CreditsViewModel(userUseCase, createPaymentMethodUseCase, purchaseCreditsUseCase, redeemCreditsUseCase, creditsUseCase);
  }
}
