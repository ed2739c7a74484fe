/*
 * Gives Dagger a Factory for RegisterNeighborDataSource, which
 * RemoteModule.provideRegisterRemoteDataSource creates from a FlikshopAPI. The factory keeps the
 * module and the API provider. get resolves the API and passes it to the static
 * provideRegisterRemoteDataSource. RegisterNeighborRepo receives its data source through this
 * binding.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegisterNeighborDataSource through RemoteModule.provideRegisterRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideRegisterRemoteDataSourceFactory implements Factory<RegisterNeighborDataSource> {
  private final RemoteModule module;

  // The API is resolved lazily, at get time rather than at construction.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideRegisterRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public RegisterNeighborDataSource get() {
    // The API provider and the module method run on every call, and no instance is kept here.
    return provideRegisterRemoteDataSource(module, flikshopAPIProvider.get());
  }

  // Static alternative to the constructor.
  public static RemoteModule_ProvideRegisterRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideRegisterRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static RegisterNeighborDataSource provideRegisterRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterRemoteDataSource(flikshopAPI));
  }
}
