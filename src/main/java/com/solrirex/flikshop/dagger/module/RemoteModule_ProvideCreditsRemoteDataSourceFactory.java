/*
 * Supplies a CreditsRemoteDataSource by passing the FlikshopAPI service to
 * RemoteModule.provideCreditsRemoteDataSource. The constructor and create only record the module
 * and API provider. get() resolves the API each time and routes through the static method, which
 * fails with NullPointerException when the module returns null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideCreditsRemoteDataSourceFactory implements Factory<CreditsRemoteDataSource> {
  private final RemoteModule module;

  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideCreditsRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public CreditsRemoteDataSource get() {
    // The API provider is asked on every call, so the factory itself holds no data source.
    return provideCreditsRemoteDataSource(module, flikshopAPIProvider.get());
  }

  public static RemoteModule_ProvideCreditsRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideCreditsRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  public static CreditsRemoteDataSource provideCreditsRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    // A null data source from the module raises NullPointerException here and not at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsRemoteDataSource(flikshopAPI));
  }
}
