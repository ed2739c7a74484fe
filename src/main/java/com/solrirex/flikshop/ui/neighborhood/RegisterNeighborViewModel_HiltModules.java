/*
 * Registers RegisterNeighborViewModel with Hilt's view model lookup. BindsModule maps the class
 * name to the view model as a ViewModel binding. KeyModule adds the same name to a set of keys.
 */
package com.solrirex.flikshop.ui.neighborhood;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterNeighborViewModel_HiltModules {
  private RegisterNeighborViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must use the same string as KeyModule.provide so that the map entry and the key set agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.neighborhood.RegisterNeighborViewModel")
    public abstract ViewModel binds(RegisterNeighborViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solrirex.flikshop.ui.neighborhood.RegisterNeighborViewModel";
    }
  }
}
