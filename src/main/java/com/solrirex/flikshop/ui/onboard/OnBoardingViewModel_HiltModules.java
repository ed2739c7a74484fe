/*
 * Registers OnBoardingViewModel with Hilt's view model lookup. BindsModule binds it into a
 * ViewModel map under its class name. KeyModule contributes the same name to a set of keys.
 */
package com.solrirex.flikshop.ui.onboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, so the map entry and the key set
     * agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.onboard.OnBoardingViewModel")
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solrirex.flikshop.ui.onboard.OnBoardingViewModel";
    }
  }
}
