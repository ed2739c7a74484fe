/*
 * Supplies the view model's key string for a Dagger set binding by delegating to KeyModule.provide
 * and checking that the result is not null. The create method returns one shared stateless
 * instance.
 */
package com.solrirex.flikshop.ui.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressBookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates the single instance when create first touches this holder, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddressBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
