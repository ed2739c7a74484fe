/*
 * Registers InboxViewModel with Hilt's ViewModel lookup through two Dagger modules. KeyModule adds
 * the class's fully qualified name to a set of strings, and BindsModule maps that same name to the
 * view model in a string-keyed map.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds below, so the set entry and the map entry share one
      // key.
      return "com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxViewModel")
    public abstract ViewModel binds(InboxViewModel vm);
  }
}
