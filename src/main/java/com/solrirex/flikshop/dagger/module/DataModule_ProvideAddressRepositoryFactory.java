/*
 * Builds an AddressRepository on demand by pulling a Moshi, an AddressRemoteDataSource and an
 * AddressLocalDataSource from their providers and handing them to
 * DataModule.provideAddressRepository. The constructor and create only store the module and the
 * providers, so nothing is resolved until get runs. Each get call then asks every provider again
 * and calls the module method anew, keeping no result of its own. Callers that already hold the
 * three objects can skip the providers and call the static provideAddressRepository directly.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.address.AddressLocalDataSource;
import com.solrirex.flikshop.data.remote.address.AddressRemoteDataSource;
import com.solrirex.flikshop.data.repository.address.AddressRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressRepository through DataModule.provideAddressRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  // The DataModule whose provideAddressRepository method does the actual construction; it is held
  // for the factory's whole lifetime.
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private final Provider<AddressLocalDataSource> addressLocalDataSourceProvider;

  public DataModule_ProvideAddressRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressLocalDataSource> addressLocalDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    this.addressLocalDataSourceProvider = addressLocalDataSourceProvider;
  }

  @Override
  public AddressRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order Moshi,
    // remote, local. If one of them throws, the later ones are never asked and no repository is
    // built.
    return provideAddressRepository(module, moshiProvider.get(), addressRemoteDataSourceProvider.get(), addressLocalDataSourceProvider.get());
  }

  public static DataModule_ProvideAddressRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressLocalDataSource> addressLocalDataSourceProvider) {
    return new DataModule_ProvideAddressRepositoryFactory(module, moshiProvider, addressRemoteDataSourceProvider, addressLocalDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static AddressRepository provideAddressRepository(DataModule instance,
      Moshi moshi,
      AddressRemoteDataSource addressRemoteDataSource,
      AddressLocalDataSource addressLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepository(moshi, addressRemoteDataSource, addressLocalDataSource));
  }
}
