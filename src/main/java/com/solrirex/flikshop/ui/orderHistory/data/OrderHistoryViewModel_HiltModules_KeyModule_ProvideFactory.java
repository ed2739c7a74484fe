/*
 * Exposes KeyModule.provide() as a Factory of String. create() returns one shared instance held in
 * InstanceHolder, and provide() rejects a null result through Dagger's Preconditions.
 */
package com.solrirex.flikshop.ui.orderHistory.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first reads it, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
