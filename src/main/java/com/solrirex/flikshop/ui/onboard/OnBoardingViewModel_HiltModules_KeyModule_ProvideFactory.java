/*
 * Dagger Factory for the key string of OnBoardingViewModel: get delegates to the static provide,
 * which returns KeyModule.provide() after a null check.
 */
package com.solrirex.flikshop.ui.onboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string for OnBoardingViewModel. It is stateless, so one shared instance serves every
 * request.
 */
public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call, so the JVM builds exactly one
    // instance without any explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(OnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
