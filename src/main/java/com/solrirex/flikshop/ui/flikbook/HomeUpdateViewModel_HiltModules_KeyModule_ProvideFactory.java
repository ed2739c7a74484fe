/*
 * Supplies the HomeUpdateViewModel key string to the set multibinding. Both get and the static
 * provide call KeyModule.provide, and checkNotNullFromProvides throws if that returns null. create
 * hands out one shared instance, built lazily through InstanceHolder.
 */
package com.solrirex.flikshop.ui.flikbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
