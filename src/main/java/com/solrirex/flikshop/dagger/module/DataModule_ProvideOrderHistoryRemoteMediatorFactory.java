/*
 * Yields an OrderHistoryRemoteMediator built by DataModule.provideOrderHistoryRemoteMediator from
 * a Moshi, a FlikshopAPI and the FlikshopDatabase, each fetched from its provider when get runs.
 * DataModule_ProvideOrderHistoryRepositoryFactory takes this output type as its mediator provider,
 * and both factories also receive the database. No instance is kept here, so each get call asks
 * all three providers and the module again.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.remote.orderHistory.OrderHistoryRemoteMediator;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderHistoryRemoteMediator through DataModule.provideOrderHistoryRemoteMediator.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideOrderHistoryRemoteMediatorFactory implements Factory<OrderHistoryRemoteMediator> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  // API input, resolved between Moshi and the database on each get call.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  public DataModule_ProvideOrderHistoryRemoteMediatorFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<FlikshopAPI> flikshopAPIProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.flikshopAPIProvider = flikshopAPIProvider;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
  }

  @Override
  public OrderHistoryRemoteMediator get() {
    // If the API or database provider throws, the module method is never reached and no mediator
    // is built.
    return provideOrderHistoryRemoteMediator(module, moshiProvider.get(), flikshopAPIProvider.get(), flikshopDatabaseProvider.get());
  }

  public static DataModule_ProvideOrderHistoryRemoteMediatorFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<FlikshopAPI> flikshopAPIProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    return new DataModule_ProvideOrderHistoryRemoteMediatorFactory(module, moshiProvider, flikshopAPIProvider, flikshopDatabaseProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static OrderHistoryRemoteMediator provideOrderHistoryRemoteMediator(DataModule instance,
      Moshi moshi,
      FlikshopAPI flikshopAPI,
      FlikshopDatabase flikshopDatabase) {
    // Lets callers that already hold the three inputs skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryRemoteMediator(moshi, flikshopAPI, flikshopDatabase));
  }
}
