/*
 * Builds a StatesDao for injection by passing a FlikshopDatabase to
 * DatabaseModule.provideStatesDao. The constructor and create only store the module and the
 * database provider. The database is requested from that provider each time get() runs, and then
 * the static method calls the module and checks its result.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.db.StatesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideStatesDaoFactory implements Factory<StatesDao> {
  private final DatabaseModule module;

  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  public DatabaseModule_ProvideStatesDaoFactory(DatabaseModule module,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    this.module = module;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
  }

  @Override
  public StatesDao get() {
    // The database provider is asked again on every call, so this factory never holds a DAO of its
    // own.
    return provideStatesDao(module, flikshopDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideStatesDaoFactory create(DatabaseModule module,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    return new DatabaseModule_ProvideStatesDaoFactory(module, flikshopDatabaseProvider);
  }

  public static StatesDao provideStatesDao(DatabaseModule instance,
      FlikshopDatabase flikshopDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO fails here and not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideStatesDao(flikshopDatabase));
  }
}
