/*
 * Gives Dagger a Factory for LoginRemoteDataSource that hands a FlikshopAPI to
 * RemoteModule.provideLoginRemoteDataSource. The factory stores the module and the API provider.
 * get resolves the API at call time and forwards it to the static provideLoginRemoteDataSource,
 * which also takes an API instance directly.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.login.LoginRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginRemoteDataSource through RemoteModule.provideLoginRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideLoginRemoteDataSourceFactory implements Factory<LoginRemoteDataSource> {
  private final RemoteModule module;

  // Resolved only in get, so asking for this factory does not force the API, or the HTTP client
  // behind it, to be built.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideLoginRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    // The API provider is called again each time, and no data source is cached here.
    return provideLoginRemoteDataSource(module, flikshopAPIProvider.get());
  }

  // Static form of the constructor.
  public static RemoteModule_ProvideLoginRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideLoginRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static LoginRemoteDataSource provideLoginRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRemoteDataSource(flikshopAPI));
  }
}
