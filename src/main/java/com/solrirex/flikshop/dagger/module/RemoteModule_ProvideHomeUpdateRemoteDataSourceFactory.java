/*
 * Supplies a HomeUpdateRemoteDataSource built by RemoteModule from the FlikshopAPI service. The
 * constructor and create store the module and API provider without resolving anything. get()
 * requests the API from the provider and delegates to the static
 * provideHomeUpdateRemoteDataSource, which calls the module and rejects a null result.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideHomeUpdateRemoteDataSourceFactory implements Factory<HomeUpdateRemoteDataSource> {
  private final RemoteModule module;

  // Only consulted inside get(), so the API is obtained per call.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideHomeUpdateRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public HomeUpdateRemoteDataSource get() {
    // Every call goes back to the module; this factory caches nothing.
    return provideHomeUpdateRemoteDataSource(module, flikshopAPIProvider.get());
  }

  public static RemoteModule_ProvideHomeUpdateRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideHomeUpdateRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  public static HomeUpdateRemoteDataSource provideHomeUpdateRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeUpdateRemoteDataSource(flikshopAPI));
  }
}
