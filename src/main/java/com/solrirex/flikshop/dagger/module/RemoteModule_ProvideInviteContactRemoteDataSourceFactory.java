/*
 * Supplies an InviteContactRemoteDataSource by passing the FlikshopAPI service to RemoteModule.
 * get() resolves the API from its provider at call time and forwards it, with the module, to the
 * static provideInviteContactRemoteDataSource. That method delegates to the module and throws
 * NullPointerException when the module returns null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideInviteContactRemoteDataSourceFactory implements Factory<InviteContactRemoteDataSource> {
  private final RemoteModule module;

  // Held unresolved so that creating the factory does not build the API service.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideInviteContactRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public InviteContactRemoteDataSource get() {
    // The API is requested anew on each call, and the module is invoked each time.
    return provideInviteContactRemoteDataSource(module, flikshopAPIProvider.get());
  }

  public static RemoteModule_ProvideInviteContactRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideInviteContactRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  public static InviteContactRemoteDataSource provideInviteContactRemoteDataSource(
      RemoteModule instance, FlikshopAPI flikshopAPI) {
    // A null data source from the module raises NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteContactRemoteDataSource(flikshopAPI));
  }
}
