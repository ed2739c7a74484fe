/*
 * Gives Dagger a Factory for FlikshopDatabase that passes a Context to
 * DatabaseModule.provideFlikshopDatabase. The Context provider is stored unresolved and read on
 * each get. The static provideFlikshopDatabase runs the module method on a Context the caller
 * already holds.
 */
package com.solrirex.flikshop.dagger.module;

import android.content.Context;

import com.solrirex.flikshop.data.db.FlikshopDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FlikshopDatabase through DatabaseModule.provideFlikshopDatabase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideFlikshopDatabaseFactory implements Factory<FlikshopDatabase> {
  private final DatabaseModule module;

  // The Context is looked up only when a database is requested, not when the factory is built.
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideFlikshopDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FlikshopDatabase get() {
    // Each call asks the module for a database again. Whether one database is shared across the
    // app depends on how the component scopes this binding, because this class keeps nothing.
    return provideFlikshopDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideFlikshopDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFlikshopDatabaseFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static FlikshopDatabase provideFlikshopDatabase(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlikshopDatabase(context));
  }
}
