/*
 * Builds a SplashViewModel from an OnBoardCompletedUseCase and an ActiveUserUseCase, taking each
 * from its provider whenever get is called. The static create method wraps the two providers.
 * newInstance does the actual construction, so other code can build the view model from ready
 * instances without going through providers.
 */
package com.solrirex.flikshop.ui.splash;

import com.solrirex.flikshop.data.useCase.onboarding.ActiveUserUseCase;
import com.solrirex.flikshop.data.useCase.onboarding.OnBoardCompletedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<OnBoardCompletedUseCase> onBoardCompletedUseCaseProvider;

  private final Provider<ActiveUserUseCase> activeUserUseCaseProvider;

  public SplashViewModel_Factory(Provider<OnBoardCompletedUseCase> onBoardCompletedUseCaseProvider,
      Provider<ActiveUserUseCase> activeUserUseCaseProvider) {
    this.onBoardCompletedUseCaseProvider = onBoardCompletedUseCaseProvider;
    this.activeUserUseCaseProvider = activeUserUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call yields a new SplashViewModel. No instance is cached at this level.
    return newInstance(onBoardCompletedUseCaseProvider.get(), activeUserUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<OnBoardCompletedUseCase> onBoardCompletedUseCaseProvider,
      Provider<ActiveUserUseCase> activeUserUseCaseProvider) {
    return new SplashViewModel_Factory(onBoardCompletedUseCaseProvider, activeUserUseCaseProvider);
  }

  /**
   * The argument order matches the SplashViewModel constructor: the onboarding-completed use case
   * first, then the active-user use case.
   */
  public static SplashViewModel newInstance(OnBoardCompletedUseCase onBoardCompletedUseCase,
      ActiveUserUseCase activeUserUseCase) {
    return new SplashViewModel(onBoardCompletedUseCase, activeUserUseCase);
  }
}
