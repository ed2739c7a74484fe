/*
 * Builds SelectStateViewModel instances for Dagger. get() asks the stored provider for a
 * StateUseCase on every call and passes it to newInstance, which calls the view model constructor,
 * so each get() returns a new view model.
 */
package com.solrirex.flikshop.ui.common.state;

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
    return newInstance(stateUseCaseProvider.get());
  }

  public static SelectStateViewModel_Factory create(
      Provider<StateUseCase> stateUseCaseProvider) {
    return new SelectStateViewModel_Factory(stateUseCaseProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a StateUseCase.
   */
  public static SelectStateViewModel newInstance(StateUseCase stateUseCase) {
    return new SelectStateViewModel(stateUseCase);
  }
}
