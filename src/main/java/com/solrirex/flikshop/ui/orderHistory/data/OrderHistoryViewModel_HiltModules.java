/*
 * Registers OrderHistoryViewModel with Dagger multibindings. BindsModule puts it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.solrirex.flikshop.ui.orderHistory.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderHistoryViewModel_HiltModules {
  private OrderHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryViewModel")
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on the map binding exactly, so that the set entry and
      // the map entry name the same view model.
      return "com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryViewModel";
    }
  }
}
