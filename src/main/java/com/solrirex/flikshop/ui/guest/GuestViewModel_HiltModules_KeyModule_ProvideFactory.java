/*
 * Supplies the GuestViewModel key string to the set multibinding. get and the static provide both
 * delegate to KeyModule.provide, with checkNotNullFromProvides throwing on a null result. create
 * returns a single lazily built instance held in InstanceHolder.
 */
package com.solrirex.flikshop.ui.guest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GuestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
