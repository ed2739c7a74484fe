/*
 * Gives Dagger a Factory for ProductDao, which DatabaseModule.provideProductsDao takes from a
 * FlikshopDatabase. Building the factory stores only the module and the database provider. get
 * resolves the database and calls the static provideProductsDao, which callers can also use with a
 * database instance of their own.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.db.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProductDao through DatabaseModule.provideProductsDao.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideProductsDaoFactory implements Factory<ProductDao> {
  private final DatabaseModule module;

  // Read at each get, so the DAO always comes from the database this provider currently supplies.
  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  public DatabaseModule_ProvideProductsDaoFactory(DatabaseModule module,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    this.module = module;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    // No DAO is held between calls, so each call goes back through the database provider and the
    // module method.
    return provideProductsDao(module, flikshopDatabaseProvider.get());
  }

  // Equivalent to the constructor, as a static method.
  public static DatabaseModule_ProvideProductsDaoFactory create(DatabaseModule module,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    return new DatabaseModule_ProvideProductsDaoFactory(module, flikshopDatabaseProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ProductDao provideProductsDao(DatabaseModule instance,
      FlikshopDatabase flikshopDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsDao(flikshopDatabase));
  }
}
