package com.solrirex.flikshop.ui.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsViewModel_HiltModules {
  private TermsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts TermsViewModel into the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.terms.TermsViewModel")
    public abstract ViewModel binds(TermsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set. The two strings must stay identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.solrirex.flikshop.ui.terms.TermsViewModel";
    }
  }
}
