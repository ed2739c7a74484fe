/*
 * Builds OnBoardingViewModel instances for Dagger from providers for OnBoardingCompleteUseCase and
 * ActiveUserUseCase. get draws one value from each provider per call and passes them to
 * newInstance, which runs the constructor. create just stores the providers.
 */
package com.solrirex.flikshop.ui.onboard;

import com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase;
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardingCompleteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<OnBoardingCompleteUseCase> onBoardingCompleteUseCaseProvider;

  private final Provider<ActiveUserUseCase> activeUserUseCaseProvider;

  public OnBoardingViewModel_Factory(
      Provider<OnBoardingCompleteUseCase> onBoardingCompleteUseCaseProvider,
      Provider<ActiveUserUseCase> activeUserUseCaseProvider) {
    this.onBoardingCompleteUseCaseProvider = onBoardingCompleteUseCaseProvider;
    this.activeUserUseCaseProvider = activeUserUseCaseProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The argument order must match the constructor, with the completion use case first and the
    // active-user use case second. Both providers are queried anew for every view model.
    return newInstance(onBoardingCompleteUseCaseProvider.get(), activeUserUseCaseProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingCompleteUseCase> onBoardingCompleteUseCaseProvider,
      Provider<ActiveUserUseCase> activeUserUseCaseProvider) {
    return new OnBoardingViewModel_Factory(onBoardingCompleteUseCaseProvider, activeUserUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases that the caller already holds, skipping the
   * providers.
   */
  public static OnBoardingViewModel newInstance(
      OnBoardingCompleteUseCase onBoardingCompleteUseCase, ActiveUserUseCase activeUserUseCase) {
    return new OnBoardingViewModel(onBoardingCompleteUseCase, activeUserUseCase);
  }
}
