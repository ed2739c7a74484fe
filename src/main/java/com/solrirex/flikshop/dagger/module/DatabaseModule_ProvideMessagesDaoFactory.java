/*
 * Gives Dagger a Factory for LatestPostCardDao, obtained from DatabaseModule.provideMessagesDao
 * with a FlikshopDatabase. The factory stores the module and the database provider. Each get
 * fetches the database and lets the module take the DAO from it. The static provideMessagesDao
 * does the same with a database passed in directly.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.db.LatestPostCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LatestPostCardDao through DatabaseModule.provideMessagesDao.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideMessagesDaoFactory implements Factory<LatestPostCardDao> {
  private final DatabaseModule module;

  // The DAO belongs to whatever database this provider returns at get time, so it must be
  // resolvable whenever a DAO is needed.
  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  public DatabaseModule_ProvideMessagesDaoFactory(DatabaseModule module,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    this.module = module;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
  }

  @Override
  public LatestPostCardDao get() {
    // The database provider is called again on every request, and the DAO is not cached here.
    return provideMessagesDao(module, flikshopDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMessagesDaoFactory create(DatabaseModule module,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    return new DatabaseModule_ProvideMessagesDaoFactory(module, flikshopDatabaseProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static LatestPostCardDao provideMessagesDao(DatabaseModule instance,
      FlikshopDatabase flikshopDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesDao(flikshopDatabase));
  }
}
