/*
 * Yields a CreditsLocalDataSource by passing a ProductDao from its provider to
 * DataModule.provideCreditsLocalDataSource on each get call. The result type is one of the inputs
 * DataModule_ProvideCreditsRepositoryFactory asks for.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.ProductDao;
import com.solrirex.flikshop.data.local.credits.CreditsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreditsLocalDataSource through DataModule.provideCreditsLocalDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideCreditsLocalDataSourceFactory implements Factory<CreditsLocalDataSource> {
  private final DataModule module;

  // Source of the only argument; the DAO is requested lazily in get, not stored.
  private final Provider<ProductDao> productDaoProvider;

  public DataModule_ProvideCreditsLocalDataSourceFactory(DataModule module,
      Provider<ProductDao> productDaoProvider) {
    this.module = module;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public CreditsLocalDataSource get() {
    return provideCreditsLocalDataSource(module, productDaoProvider.get());
  }

  public static DataModule_ProvideCreditsLocalDataSourceFactory create(DataModule module,
      Provider<ProductDao> productDaoProvider) {
    // Static counterpart of the constructor with identical arguments; like the constructor, it
    // resolves nothing.
    return new DataModule_ProvideCreditsLocalDataSourceFactory(module, productDaoProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static CreditsLocalDataSource provideCreditsLocalDataSource(DataModule instance,
      ProductDao productDao) {
    // Callers that already hold a ProductDao can use this to bypass the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsLocalDataSource(productDao));
  }
}
