/*
 * Gives the graph an AnalyticsHelper by resolving a Context and a PreferenceStorage from their
 * Providers and calling AnalyticsModule.providesAnalyticsHelper. That method builds a new
 * AnalyticsHelperImpl on each call. The factory itself caches nothing, so the single instance that
 * @Singleton asks for must come from the component that wraps it. The static
 * providesAnalyticsHelper adds the null check around the module call.
 */
package com.solrirex.flikshop.dagger.module;

import android.content.Context;

import com.solrirex.flikshop.data.AnalyticsHelper;
import com.solrirex.flikshop.data.pref.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnalyticsHelper through AnalyticsModule.providesAnalyticsHelper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AnalyticsModule module;

  // Must supply the application Context, since the module parameter it feeds is marked
  // @ApplicationContext.
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public AnalyticsModule_ProvidesAnalyticsHelperFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Called without the component's wrapping, every get would create a separate
    // AnalyticsHelperImpl.
    return providesAnalyticsHelper(module, contextProvider.get(), preferenceStorageProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsHelperFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new AnalyticsModule_ProvidesAnalyticsHelperFactory(module, contextProvider, preferenceStorageProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static AnalyticsHelper providesAnalyticsHelper(AnalyticsModule instance,
      Context context,
      PreferenceStorage preferenceStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsHelper(context, preferenceStorage));
  }
}
