/*
 * Gives Dagger a Factory for RecipientsRemoteDataSource, made by
 * RemoteModule.provideRecipientsRemoteDataSource from a FlikshopAPI. The factory stores the module
 * and the API provider. Each get resolves the API and forwards it to the static
 * provideRecipientsRemoteDataSource. RecipientsRepository gets its remote source through this
 * binding.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecipientsRemoteDataSource through RemoteModule.provideRecipientsRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideRecipientsRemoteDataSourceFactory implements Factory<RecipientsRemoteDataSource> {
  private final RemoteModule module;

  // Not read until get, so the API and its client are built only when a data source is first
  // needed.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideRecipientsRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public RecipientsRemoteDataSource get() {
    // A new data source per call unless the binding is scoped elsewhere, because this class stores
    // no result.
    return provideRecipientsRemoteDataSource(module, flikshopAPIProvider.get());
  }

  // Does what the constructor does, as a static call.
  public static RemoteModule_ProvideRecipientsRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideRecipientsRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static RecipientsRemoteDataSource provideRecipientsRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientsRemoteDataSource(flikshopAPI));
  }
}
