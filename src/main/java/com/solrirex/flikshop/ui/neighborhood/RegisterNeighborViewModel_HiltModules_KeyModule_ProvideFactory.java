/*
 * Supplies the RegisterNeighborViewModel key string to Dagger through a single shared factory
 * instance. Both get and the static provide return KeyModule.provide's value after a non-null
 * check.
 */
package com.solrirex.flikshop.ui.neighborhood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterNeighborViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterNeighborViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterNeighborViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder creates the instance on the first create call, and class initialization makes
   * this thread-safe.
   */
  private static final class InstanceHolder {
    private static final RegisterNeighborViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterNeighborViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
