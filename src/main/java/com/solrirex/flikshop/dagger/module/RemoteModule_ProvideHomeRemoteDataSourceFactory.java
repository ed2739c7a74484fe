/*
 * Supplies a HomeRemoteDataSource by giving the FlikshopAPI service to RemoteModule. The factory
 * holds the module and an API provider. get() resolves the API on each call and passes it to the
 * static method, which invokes the module and throws NullPointerException when the module returns
 * null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideHomeRemoteDataSourceFactory implements Factory<HomeRemoteDataSource> {
  private final RemoteModule module;

  // Resolved per get() call, so building the factory does not create the API service.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideHomeRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    return provideHomeRemoteDataSource(module, flikshopAPIProvider.get());
  }

  public static RemoteModule_ProvideHomeRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideHomeRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  public static HomeRemoteDataSource provideHomeRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRemoteDataSource(flikshopAPI));
  }
}
