/*
 * Builds SelectStateViewModel objects for Dagger. get() resolves the stored StateUseCase provider
 * and passes the value to newInstance, which calls the constructor; create() wraps a provider
 * without resolving it.
 */
package com.solrirex.flikshop.ui.common;

import com.solrirex.flikshop.data.useCase.common.StateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStateViewModel_Factory implements Factory<SelectStateViewModel> {
  private final Provider<StateUseCase> stateUseCaseProvider;

  public SelectStateViewModel_Factory(Provider<StateUseCase> stateUseCaseProvider) {
    this.stateUseCaseProvider = stateUseCaseProvider;
  }

  @Override
  public SelectStateViewModel get() {
    // Resolves the provider on every call, so each view model gets whatever instance the
    // provider's scope yields.
    return newInstance(stateUseCaseProvider.get());
  }

  public static SelectStateViewModel_Factory create(
      Provider<StateUseCase> stateUseCaseProvider) {
    return new SelectStateViewModel_Factory(stateUseCaseProvider);
  }

  /**
   * Takes a ready StateUseCase and passes it unchanged to the constructor, bypassing the provider.
   */
  public static SelectStateViewModel newInstance(StateUseCase stateUseCase) {
    return new SelectStateViewModel(stateUseCase);
  }
}
