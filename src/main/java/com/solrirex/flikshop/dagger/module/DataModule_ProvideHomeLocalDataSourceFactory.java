/*
 * Yields a HomeLocalDataSource by fetching a LatestPostCardDao and a PreferenceStorage from their
 * providers and passing both to DataModule.provideHomeLocalDataSource on every get call. The
 * resulting type is the local input that DataModule_ProvideHomeRepositoryFactory asks for. Neither
 * dependency is requested when the factory is built.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.LatestPostCardDao;
import com.solrirex.flikshop.data.local.home.HomeLocalDataSource;
import com.solrirex.flikshop.data.pref.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeLocalDataSource through DataModule.provideHomeLocalDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideHomeLocalDataSourceFactory implements Factory<HomeLocalDataSource> {
  private final DataModule module;

  // DAO input, requested before the preference storage in each get call.
  private final Provider<LatestPostCardDao> latestPostCardDaoProvider;

  // The same PreferenceStorage type that the auth token factory receives.
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public DataModule_ProvideHomeLocalDataSourceFactory(DataModule module,
      Provider<LatestPostCardDao> latestPostCardDaoProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.latestPostCardDaoProvider = latestPostCardDaoProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public HomeLocalDataSource get() {
    return provideHomeLocalDataSource(module, latestPostCardDaoProvider.get(), preferenceStorageProvider.get());
  }

  public static DataModule_ProvideHomeLocalDataSourceFactory create(DataModule module,
      Provider<LatestPostCardDao> latestPostCardDaoProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new DataModule_ProvideHomeLocalDataSourceFactory(module, latestPostCardDaoProvider, preferenceStorageProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static HomeLocalDataSource provideHomeLocalDataSource(DataModule instance,
      LatestPostCardDao latestPostCardDao,
      PreferenceStorage preferenceStorage) {
    // The module receives the DAO first and the storage second; because the two types differ, the
    // compiler checks this order.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeLocalDataSource(latestPostCardDao, preferenceStorage));
  }
}
