/*
 * Registers SignInViewModel with Dagger multibindings. BindsModule adds it to a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.solrirex.flikshop.ui.signIn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solrirex.flikshop.ui.signIn.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on the map binding, so that both bindings
      // name the same view model.
      return "com.solrirex.flikshop.ui.signIn.SignInViewModel";
    }
  }
}
