/*
 * Registers InviteContactsViewModel with Hilt's view model lookup. BindsModule puts it into a map
 * of ViewModel bindings keyed by its class name. KeyModule adds that same name to a set of keys.
 */
package com.solrirex.flikshop.ui.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteContactsViewModel_HiltModules {
  private InviteContactsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one KeyModule.provide returns, or the map entry and the key
     * set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.invite.InviteContactsViewModel")
    public abstract ViewModel binds(InviteContactsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solrirex.flikshop.ui.invite.InviteContactsViewModel";
    }
  }
}
