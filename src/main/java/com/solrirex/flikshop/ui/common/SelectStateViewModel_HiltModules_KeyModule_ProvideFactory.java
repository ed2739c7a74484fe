/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * from a nested holder class, and get() and the static provide() return the module's name string
 * after a non-null check.
 */
package com.solrirex.flikshop.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access only, so the JVM builds this instance lazily
    // and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returned null; the module returns a constant, so it passes
    // through.
    return Preconditions.checkNotNullFromProvides(SelectStateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
