/*
 * Produces an AddressLocalDataSource by resolving a PreferenceStorage from its Provider and
 * passing it to DataModule.provideAddressLocalDataSource. The factory holds the module and that
 * one Provider. get repeats the lookup and the module call every time, and the static
 * provideAddressLocalDataSource throws rather than returning null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.address.AddressLocalDataSource;
import com.solrirex.flikshop.data.pref.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressLocalDataSource through DataModule.provideAddressLocalDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAddressLocalDataSourceFactory implements Factory<AddressLocalDataSource> {
  private final DataModule module;

  // Supplies the PreferenceStorage the data source is built on; it is asked again on every get
  // call.
  private final Provider<PreferenceStorage> preferenceDataStoreProvider;

  public DataModule_ProvideAddressLocalDataSourceFactory(DataModule module,
      Provider<PreferenceStorage> preferenceDataStoreProvider) {
    this.module = module;
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
  }

  @Override
  public AddressLocalDataSource get() {
    // With no caching here, two get calls return whatever two separate module calls produce.
    return provideAddressLocalDataSource(module, preferenceDataStoreProvider.get());
  }

  public static DataModule_ProvideAddressLocalDataSourceFactory create(DataModule module,
      Provider<PreferenceStorage> preferenceDataStoreProvider) {
    return new DataModule_ProvideAddressLocalDataSourceFactory(module, preferenceDataStoreProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static AddressLocalDataSource provideAddressLocalDataSource(DataModule instance,
      PreferenceStorage preferenceDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressLocalDataSource(preferenceDataStore));
  }
}
