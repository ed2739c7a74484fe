/*
 * Exposes the string from SignInViewModel_HiltModules.KeyModule.provide() through Dagger's Factory
 * interface. get() and the static provide() return the same checked value, and create() hands back
 * one shared instance.
 */
package com.solrirex.flikshop.ui.signIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string for SignInViewModel. It is stateless, so one shared instance serves every
 * request.
 */
public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(SignInViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final SignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
