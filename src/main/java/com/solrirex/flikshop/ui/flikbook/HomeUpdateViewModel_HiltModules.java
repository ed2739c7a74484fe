/*
 * Registers HomeUpdateViewModel with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings, so the two string literals must stay identical.
 */
package com.solrirex.flikshop.ui.flikbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeUpdateViewModel_HiltModules {
  private HomeUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body because Dagger maps the requested HomeUpdateViewModel straight onto the
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel")
    public abstract ViewModel binds(HomeUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel";
    }
  }
}
