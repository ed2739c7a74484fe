/*
 * Builds a PaymentMethodRepository from a Moshi and a PaymentMethodRemoteDataSource, both resolved
 * from providers when get runs and passed to DataModule.providePaymentMethodRepository. The remote
 * source is its only data input, so no local source, token source or database is passed to the
 * module. Each get call repeats the provider lookups and the module call, keeping nothing between
 * calls.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.remote.paymentMethod.PaymentMethodRemoteDataSource;
import com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentMethodRepository through DataModule.providePaymentMethodRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePaymentMethodRepositoryFactory implements Factory<PaymentMethodRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  // Sole data source input; it is requested after the Moshi provider.
  private final Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

  public DataModule_ProvidePaymentMethodRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.paymentMethodRemoteDataSourceProvider = paymentMethodRemoteDataSourceProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // A throw from the Moshi provider leaves the remote source provider unasked.
    return providePaymentMethodRepository(module, moshiProvider.get(), paymentMethodRemoteDataSourceProvider.get());
  }

  public static DataModule_ProvidePaymentMethodRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider) {
    return new DataModule_ProvidePaymentMethodRepositoryFactory(module, moshiProvider, paymentMethodRemoteDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static PaymentMethodRepository providePaymentMethodRepository(DataModule instance,
      Moshi moshi,
      PaymentMethodRemoteDataSource paymentMethodRemoteDataSource) {
    // Usable directly when both inputs already exist; it applies the same null check on the module
    // result as get does.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodRepository(moshi, paymentMethodRemoteDataSource));
  }
}
