/*
 * Gives Dagger a Factory for the HttpLoggingInterceptor that
 * NetworkModule.provideLoggingInterceptor builds. It has no dependencies, so get only runs the
 * module method through the static provideLoggingInterceptor.
 */
package com.solrirex.flikshop.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies HttpLoggingInterceptor through NetworkModule.provideLoggingInterceptor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  // The only state: the module whose method builds the interceptor.
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call builds a new interceptor. The @Singleton on the module method holds only if the
    // component caches this factory's result.
    return provideLoggingInterceptor(module);
  }

  // Static equivalent of the constructor.
  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
