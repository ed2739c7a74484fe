/*
 * Registers SelectStateViewModel with Hilt through two Dagger modules. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same name.
 */
package com.solrirex.flikshop.ui.common.state;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectStateViewModel_HiltModules {
  private SelectStateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solrirex.flikshop.ui.common.state.SelectStateViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string that KeyModule.provide returns, so the set entry and the map key match.
     */
    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.common.state.SelectStateViewModel")
    public abstract ViewModel binds(SelectStateViewModel viewModel);
  }
}
