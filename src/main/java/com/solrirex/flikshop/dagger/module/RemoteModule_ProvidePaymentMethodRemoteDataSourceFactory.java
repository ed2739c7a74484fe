/*
 * Gives Dagger a Factory for PaymentMethodRemoteDataSource, built by
 * RemoteModule.providePaymentMethodRemoteDataSource from a FlikshopAPI. The module and the API
 * provider are stored when the factory is made. Each get resolves the API and passes it to the
 * static providePaymentMethodRemoteDataSource, which callers can also use with an API they already
 * hold.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentMethodRemoteDataSource through RemoteModule.providePaymentMethodRemoteDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvidePaymentMethodRemoteDataSourceFactory implements Factory<PaymentMethodRemoteDataSource> {
  private final RemoteModule module;

  // Kept unresolved until a data source is requested, so the API is not built just by creating
  // this factory.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvidePaymentMethodRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public PaymentMethodRemoteDataSource get() {
    // Each call resolves the API again and asks the module for a new data source. Nothing is
    // remembered between calls.
    return providePaymentMethodRemoteDataSource(module, flikshopAPIProvider.get());
  }

  // Builds the factory with the constructor's arguments.
  public static RemoteModule_ProvidePaymentMethodRemoteDataSourceFactory create(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvidePaymentMethodRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static PaymentMethodRemoteDataSource providePaymentMethodRemoteDataSource(RemoteModule instance,
      FlikshopAPI flikshopAPI) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodRemoteDataSource(flikshopAPI));
  }
}
