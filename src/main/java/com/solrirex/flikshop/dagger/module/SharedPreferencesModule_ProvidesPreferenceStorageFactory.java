/*
 * Gives Dagger a Factory for PreferenceStorage that passes a Context to
 * SharedPreferencesModule.providesPreferenceStorage. The factory keeps the module and the Context
 * provider, and reads the Context only on get. The static providesPreferenceStorage runs the
 * module method on a Context the caller already holds.
 */
package com.solrirex.flikshop.dagger.module;

import android.content.Context;

import com.solrirex.flikshop.data.pref.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PreferenceStorage through SharedPreferencesModule.providesPreferenceStorage.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_ProvidesPreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final SharedPreferencesModule module;

  // The Context is fetched when storage is requested, not when the factory is built.
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvidesPreferenceStorageFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // Each call gets the Context again and asks the module for storage. Whether storage is shared
    // depends on how the component scopes this binding, because nothing is kept here.
    return providesPreferenceStorage(module, contextProvider.get());
  }

  // Static way to build the factory with the same arguments as the constructor.
  public static SharedPreferencesModule_ProvidesPreferenceStorageFactory create(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvidesPreferenceStorageFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static PreferenceStorage providesPreferenceStorage(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreferenceStorage(context));
  }
}
