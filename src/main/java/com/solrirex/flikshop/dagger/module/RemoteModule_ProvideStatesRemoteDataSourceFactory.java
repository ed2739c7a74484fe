/*
 * Gives Dagger a Factory for StatesRemoteDataSource, built by
 * RemoteModule.provideStatesRemoteDataSource from a FlikshopAPI. It holds the module and the API
 * provider. Each get resolves the API and calls the static provideStatesRemoteDataSource.
 * StatesRepository takes its remote source from this binding.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.states.StatesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StatesRemoteDataSource through RemoteModule.provideStatesRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideStatesRemoteDataSourceFactory implements Factory<StatesRemoteDataSource> {
  private final RemoteModule module;

  // Resolved only when get runs, so the API is not created just because this factory exists.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideStatesRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public StatesRemoteDataSource get() {
    // Nothing is cached, so each call yields a new data source unless scoping elsewhere keeps one.
    return provideStatesRemoteDataSource(module, flikshopAPIProvider.get());
  }

  // Same result as the constructor.
  public static RemoteModule_ProvideStatesRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideStatesRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static StatesRemoteDataSource provideStatesRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatesRemoteDataSource(flikshopAPI));
  }
}
