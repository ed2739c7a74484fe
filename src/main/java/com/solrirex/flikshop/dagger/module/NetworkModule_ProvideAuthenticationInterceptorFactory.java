/*
 * Supplies an AuthenticationInterceptor to the dependency graph, built by NetworkModule from an
 * AuthTokenLocalDataSource. Each get() call fetches the data source from its provider and routes
 * through the static provideAuthenticationInterceptor. Callers that already hold a module instance
 * and a data source can call that static method directly, without a factory object.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.interceptors.AuthenticationInterceptor;
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final NetworkModule module;

  // Stored unresolved; the data source is only requested inside get().
  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  public NetworkModule_ProvideAuthenticationInterceptorFactory(NetworkModule module,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider) {
    this.module = module;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // The provider is consulted only here, so building the factory does not build the token data
    // source, and each call asks for it again.
    return provideAuthenticationInterceptor(module, authTokenLocalDataSourceProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationInterceptorFactory create(NetworkModule module,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider) {
    return new NetworkModule_ProvideAuthenticationInterceptorFactory(module, authTokenLocalDataSourceProvider);
  }

  public static AuthenticationInterceptor provideAuthenticationInterceptor(NetworkModule instance,
      AuthTokenLocalDataSource authTokenLocalDataSource) {
    // A null interceptor from the module raises NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationInterceptor(authTokenLocalDataSource));
  }
}
