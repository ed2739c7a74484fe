/*
 * Builds an OrderHistoryRepository from an OrderHistoryRemoteMediator and the FlikshopDatabase by
 * calling DataModule.provideOrderHistoryRepository each time get runs. The mediator type is the
 * one produced through DataModule_ProvideOrderHistoryRemoteMediatorFactory, which itself takes a
 * database provider. If the mediator provider is that factory, one get call here requests the
 * database twice: once for the mediator and once for the repository.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.remote.orderHistory.OrderHistoryRemoteMediator;
import com.solrirex.flikshop.data.repository.orderHistory.OrderHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderHistoryRepository through DataModule.provideOrderHistoryRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideOrderHistoryRepositoryFactory implements Factory<OrderHistoryRepository> {
  private final DataModule module;

  // Resolved before the database provider in each get call, which matches the module method's
  // parameter order.
  private final Provider<OrderHistoryRemoteMediator> orderHistoryRemoteMediatorProvider;

  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  public DataModule_ProvideOrderHistoryRepositoryFactory(DataModule module,
      Provider<OrderHistoryRemoteMediator> orderHistoryRemoteMediatorProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    this.module = module;
    this.orderHistoryRemoteMediatorProvider = orderHistoryRemoteMediatorProvider;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    return provideOrderHistoryRepository(module, orderHistoryRemoteMediatorProvider.get(), flikshopDatabaseProvider.get());
  }

  public static DataModule_ProvideOrderHistoryRepositoryFactory create(DataModule module,
      Provider<OrderHistoryRemoteMediator> orderHistoryRemoteMediatorProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    // Stores the two providers; neither the mediator nor the database is created here.
    return new DataModule_ProvideOrderHistoryRepositoryFactory(module, orderHistoryRemoteMediatorProvider, flikshopDatabaseProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static OrderHistoryRepository provideOrderHistoryRepository(DataModule instance,
      OrderHistoryRemoteMediator orderHistoryRemoteMediator,
      FlikshopDatabase flikshopDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryRepository(orderHistoryRemoteMediator, flikshopDatabase));
  }
}
