/*
 * Registers AccountSettingViewModel for Hilt's ViewModel lookup. KeyModule contributes the class's
 * fully qualified name into a string set, and BindsModule binds the view model into a string-keyed
 * map under that same name.
 */
package com.solrirex.flikshop.ui.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingViewModel_HiltModules {
  private AccountSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds below, so the set and map entries line up.
      return "com.solrirex.flikshop.ui.common.AccountSettingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.common.AccountSettingViewModel")
    public abstract ViewModel binds(AccountSettingViewModel vm);
  }
}
