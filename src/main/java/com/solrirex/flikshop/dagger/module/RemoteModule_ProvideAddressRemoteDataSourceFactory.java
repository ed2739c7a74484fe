/*
 * Supplies an AddressRemoteDataSource built by RemoteModule from the FlikshopAPI service. get()
 * pulls the API from its provider at call time and passes it with the module to the static
 * provideAddressRemoteDataSource. That method delegates to the module and rejects a null result
 * with NullPointerException.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.address.AddressRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideAddressRemoteDataSourceFactory implements Factory<AddressRemoteDataSource> {
  private final RemoteModule module;

  // Kept as a provider so the API is requested per call, not when the factory is made.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideAddressRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public AddressRemoteDataSource get() {
    return provideAddressRemoteDataSource(module, flikshopAPIProvider.get());
  }

  public static RemoteModule_ProvideAddressRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideAddressRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  public static AddressRemoteDataSource provideAddressRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRemoteDataSource(flikshopAPI));
  }
}
