/*
 * Yields an AuthTokenLocalDataSource by taking a PreferenceStorage from its provider and passing
 * it to DataModule.provideAuthTokenLocalDataSource each time get is called. The credits, guest
 * login, home, home update and login repository factories all take this same type as a Provider.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.pref.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthTokenLocalDataSource through DataModule.provideAuthTokenLocalDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAuthTokenLocalDataSourceFactory implements Factory<AuthTokenLocalDataSource> {
  private final DataModule module;

  // Despite its name, this provider supplies a PreferenceStorage, which is the only input the
  // module method receives.
  private final Provider<PreferenceStorage> preferenceDataStoreProvider;

  public DataModule_ProvideAuthTokenLocalDataSourceFactory(DataModule module,
      Provider<PreferenceStorage> preferenceDataStoreProvider) {
    this.module = module;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
  }

  @Override
  public AuthTokenLocalDataSource get() {
    // The storage is fetched only here, at call time, not when the factory is built.
    return provideAuthTokenLocalDataSource(module, preferenceDataStoreProvider.get());
  }

  public static DataModule_ProvideAuthTokenLocalDataSourceFactory create(DataModule module,
      Provider<PreferenceStorage> preferenceDataStoreProvider) {
    return new DataModule_ProvideAuthTokenLocalDataSourceFactory(module, preferenceDataStoreProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static AuthTokenLocalDataSource provideAuthTokenLocalDataSource(DataModule instance,
      PreferenceStorage preferenceDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTokenLocalDataSource(preferenceDataStore));
  }
}
