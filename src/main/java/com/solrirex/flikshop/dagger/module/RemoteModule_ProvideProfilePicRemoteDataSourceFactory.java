/*
 * Gives Dagger a Factory for ProfilePicRemoteDataSource, which
 * RemoteModule.provideProfilePicRemoteDataSource makes from a FlikshopAPI. Only the module and the
 * API provider are kept. get resolves the API and calls the static
 * provideProfilePicRemoteDataSource, which can also be given an API instance directly.
 * ProfilePicRepository receives its remote data source through this binding.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfilePicRemoteDataSource through RemoteModule.provideProfilePicRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideProfilePicRemoteDataSourceFactory implements Factory<ProfilePicRemoteDataSource> {
  private final RemoteModule module;

  // The API is looked up only when get runs, which keeps factory creation cheap.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideProfilePicRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public ProfilePicRemoteDataSource get() {
    // No caching: each request calls the API provider and the module method again.
    return provideProfilePicRemoteDataSource(module, flikshopAPIProvider.get());
  }

  // Static counterpart of the constructor.
  public static RemoteModule_ProvideProfilePicRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideProfilePicRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ProfilePicRemoteDataSource provideProfilePicRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePicRemoteDataSource(flikshopAPI));
  }
}
