/*
 * Supplies an ErrorHandlerInterceptor by calling NetworkModule.provideErrorHandlerInterceptor,
 * which takes no dependencies. get() and the static method share one path, and the static method
 * throws NullPointerException if the module returns null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.interceptors.ErrorHandlerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideErrorHandlerInterceptorFactory implements Factory<ErrorHandlerInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideErrorHandlerInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandlerInterceptor get() {
    // Calls the module on every get(); the factory keeps no interceptor instance of its own.
    return provideErrorHandlerInterceptor(module);
  }

  public static NetworkModule_ProvideErrorHandlerInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideErrorHandlerInterceptorFactory(module);
  }

  public static ErrorHandlerInterceptor provideErrorHandlerInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandlerInterceptor());
  }
}
