/*
 * Registers CreditsViewModel with Hilt through two Dagger modules. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule places the view model into a ViewModel
 * map under that name.
 */
package com.solrirex.flikshop.ui.credits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditsViewModel_HiltModules {
  private CreditsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solrirex.flikshop.ui.credits.CreditsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string as KeyModule.provide, so the set entry and the map key match.
     */
    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.credits.CreditsViewModel")
    public abstract ViewModel binds(CreditsViewModel viewModel);
  }
}
