/*
 * Supplies the InviteContactsViewModel key string to Dagger through one shared factory instance.
 * Both get and the static provide return KeyModule.provide's value after a non-null check.
 */
package com.solrirex.flikshop.ui.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteContactsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first runs, and class
   * loading makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
