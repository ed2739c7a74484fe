/*
 * Builds RegisterNeighborViewModel instances for Dagger from a RegisterNeighborUseCase provider.
 * get fetches a use case from the provider on each call and hands it to newInstance, which runs
 * the constructor. create only wraps the provider.
 */
package com.solrirex.flikshop.ui.neighborhood;

import com.solrirex.flikshop.data.useCase.neighbor.RegisterNeighborUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterNeighborViewModel_Factory implements Factory<RegisterNeighborViewModel> {
  private final Provider<RegisterNeighborUseCase> registerNeighborProvider;

  public RegisterNeighborViewModel_Factory(
      Provider<RegisterNeighborUseCase> registerNeighborProvider) {
    this.registerNeighborProvider = registerNeighborProvider;
  }

  @Override
  public RegisterNeighborViewModel get() {
    // Makes one provider call per view model, so whether use cases are shared depends on the
    // provider's scope.
    return newInstance(registerNeighborProvider.get());
  }

  public static RegisterNeighborViewModel_Factory create(
      Provider<RegisterNeighborUseCase> registerNeighborProvider) {
    return new RegisterNeighborViewModel_Factory(registerNeighborProvider);
  }

  public static RegisterNeighborViewModel newInstance(RegisterNeighborUseCase registerNeighbor) {
    return new RegisterNeighborViewModel(registerNeighbor);
  }
}
