/*
 * Builds OrderHistoryViewModel instances for Dagger. The two providers are stored at construction,
 * and each get() call pulls a repository and a NotifyUseCase from them and passes both to the view
 * model's constructor.
 */
package com.solrirex.flikshop.ui.orderHistory.data;

import com.solrirex.flikshop.data.repository.orderHistory.OrderHistoryRepository;
import com.solrirex.flikshop.data.useCase.orderHistory.NotifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<NotifyUseCase> notifyUseCaseProvider;

  public OrderHistoryViewModel_Factory(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<NotifyUseCase> notifyUseCaseProvider) {
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.notifyUseCaseProvider = notifyUseCaseProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Both providers are queried on every call, so whether instances are shared depends on the
    // scope behind each provider, not on this factory.
    return newInstance(orderHistoryRepositoryProvider.get(), notifyUseCaseProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<NotifyUseCase> notifyUseCaseProvider) {
    return new OrderHistoryViewModel_Factory(orderHistoryRepositoryProvider, notifyUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static OrderHistoryViewModel newInstance(OrderHistoryRepository orderHistoryRepository,
      NotifyUseCase notifyUseCase) {
    return new OrderHistoryViewModel(orderHistoryRepository, notifyUseCase);
  }
}
