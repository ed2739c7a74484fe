/*
 * Supplies a GuestLoginRemoteDataSource from RemoteModule, which builds it around the FlikshopAPI
 * service. Each get() resolves the API from its provider and hands it, with the module, to the
 * static provideGuestLoginRemoteDataSource. That method calls the module and throws
 * NullPointerException if the module produces null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.guestUser.GuestLoginRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideGuestLoginRemoteDataSourceFactory implements Factory<GuestLoginRemoteDataSource> {
  private final RemoteModule module;

  // Not resolved at construction; the API is requested only when get() runs.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideGuestLoginRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public GuestLoginRemoteDataSource get() {
    // Delegates to the static method so that both entry points share the same null check.
    return provideGuestLoginRemoteDataSource(module, flikshopAPIProvider.get());
  }

  public static RemoteModule_ProvideGuestLoginRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideGuestLoginRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  public static GuestLoginRemoteDataSource provideGuestLoginRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    // checkNotNullFromProvides rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestLoginRemoteDataSource(flikshopAPI));
  }
}
