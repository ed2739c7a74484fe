/*
 * Supplies a ResponseCacheInterceptor by delegating to
 * NetworkModule.provideResponseCacheInterceptor, which takes no arguments. The constructor, create
 * and get() only route calls to the static method, which enforces a non-null result.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.interceptors.ResponseCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideResponseCacheInterceptorFactory implements Factory<ResponseCacheInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideResponseCacheInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ResponseCacheInterceptor get() {
    return provideResponseCacheInterceptor(module);
  }

  public static NetworkModule_ProvideResponseCacheInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideResponseCacheInterceptorFactory(module);
  }

  public static ResponseCacheInterceptor provideResponseCacheInterceptor(NetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseCacheInterceptor());
  }
}
