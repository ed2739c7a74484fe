/*
 * Supplies an OfflineResponseCacheInterceptor from NetworkModule, which needs no other dependency
 * to build it. The factory holds only the module. get() delegates to the static method, which
 * invokes the module and throws NullPointerException through checkNotNullFromProvides when the
 * module returns null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.interceptors.OfflineResponseCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOfflineResponseCacheInterceptorFactory implements Factory<OfflineResponseCacheInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOfflineResponseCacheInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OfflineResponseCacheInterceptor get() {
    // Nothing is cached here, so each get() asks the module afresh.
    return provideOfflineResponseCacheInterceptor(module);
  }

  public static NetworkModule_ProvideOfflineResponseCacheInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideOfflineResponseCacheInterceptorFactory(module);
  }

  public static OfflineResponseCacheInterceptor provideOfflineResponseCacheInterceptor(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineResponseCacheInterceptor());
  }
}
