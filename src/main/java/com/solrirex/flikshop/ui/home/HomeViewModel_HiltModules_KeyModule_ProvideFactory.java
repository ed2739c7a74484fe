/*
 * Returns HomeViewModel's key string by calling KeyModule.provide(). get() and the static
 * provide() both pass through the same null check.
 */
package com.solrirex.flikshop.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string for HomeViewModel. It is stateless, so one shared instance serves every
 * request.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when the JVM first initializes this nested class, on the first
   * create() call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
