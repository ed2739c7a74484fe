/*
 * Supplies WorkManager's androidx.work.Configuration by resolving a FlikshopWorkerFactory from its
 * Provider and passing it to the held AppModule. Unlike the use-case factories here, it takes just
 * one dependency and no dispatcher provider. get looks up the worker factory on every call and
 * builds the Configuration through the static provideWorkManagerConfiguration, which refuses a
 * null result.
 */
package com.solrirex.flikshop.dagger;

import androidx.work.Configuration;

import com.solrirex.flikshop.work.FlikshopWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Configuration through AppModule.provideWorkManagerConfiguration.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final AppModule module;

  // The worker factory is requested only inside get, so it need not exist when this factory is
  // wired.
  private final Provider<FlikshopWorkerFactory> flikshopWorkerFactoryProvider;

  public AppModule_ProvideWorkManagerConfigurationFactory(AppModule module,
      Provider<FlikshopWorkerFactory> flikshopWorkerFactoryProvider) {
    this.module = module;
    this.flikshopWorkerFactoryProvider = flikshopWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Each call builds a new Configuration through the module method; nothing is reused from an
    // earlier call.
    return provideWorkManagerConfiguration(module, flikshopWorkerFactoryProvider.get());
  }

  public static AppModule_ProvideWorkManagerConfigurationFactory create(AppModule module,
      Provider<FlikshopWorkerFactory> flikshopWorkerFactoryProvider) {
    return new AppModule_ProvideWorkManagerConfigurationFactory(module, flikshopWorkerFactoryProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static Configuration provideWorkManagerConfiguration(AppModule instance,
      FlikshopWorkerFactory flikshopWorkerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerConfiguration(flikshopWorkerFactory));
  }
}
