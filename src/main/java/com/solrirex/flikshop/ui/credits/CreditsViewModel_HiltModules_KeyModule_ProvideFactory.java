/*
 * Supplies the CreditsViewModel key string as a Dagger Factory. get() and the static provide()
 * both call KeyModule.provide and check the result with checkNotNullFromProvides. create() always
 * returns one shared instance, which the holder class builds when it is first used.
 */
package com.solrirex.flikshop.ui.credits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
