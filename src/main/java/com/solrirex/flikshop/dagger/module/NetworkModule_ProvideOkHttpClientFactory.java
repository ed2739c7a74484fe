/*
 * Assembles the OkHttpClient for the dependency graph from five interceptors: authentication, HTTP
 * logging, response cache, offline response cache and error handling. The constructor and create
 * store the NetworkModule and one provider per interceptor. get() resolves all five providers and
 * passes them to the static provideOkHttpClient, which calls the module's method with the same
 * argument order and rejects a null client. The order of the interceptors inside the client is
 * decided by the module that receives them, not by this factory.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.interceptors.AuthenticationInterceptor;
import com.solrirex.flikshop.data.interceptors.ErrorHandlerInterceptor;
import com.solrirex.flikshop.data.interceptors.OfflineResponseCacheInterceptor;
import com.solrirex.flikshop.data.interceptors.ResponseCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // One provider per interceptor is kept; none of them is resolved until get() runs.
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ResponseCacheInterceptor> responseCacheInterceptorProvider;

  private final Provider<OfflineResponseCacheInterceptor> offlineResponseCacheInterceptorProvider;

  private final Provider<ErrorHandlerInterceptor> errorHandlerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ResponseCacheInterceptor> responseCacheInterceptorProvider,
      Provider<OfflineResponseCacheInterceptor> offlineResponseCacheInterceptorProvider,
      Provider<ErrorHandlerInterceptor> errorHandlerInterceptorProvider) {
    this.module = module;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.responseCacheInterceptorProvider = responseCacheInterceptorProvider;
    this.offlineResponseCacheInterceptorProvider = offlineResponseCacheInterceptorProvider;
    this.errorHandlerInterceptorProvider = errorHandlerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five providers are resolved before the module is called, in parameter order, so an
    // exception from building any interceptor stops the client from being created. Each call
    // requests every interceptor again from its provider.
    return provideOkHttpClient(module, authenticationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), responseCacheInterceptorProvider.get(), offlineResponseCacheInterceptorProvider.get(), errorHandlerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ResponseCacheInterceptor> responseCacheInterceptorProvider,
      Provider<OfflineResponseCacheInterceptor> offlineResponseCacheInterceptorProvider,
      Provider<ErrorHandlerInterceptor> errorHandlerInterceptorProvider) {
    // Each provider has a distinct type argument, so passing one in the wrong position fails to
    // compile and cannot silently mix up interceptors.
    return new NetworkModule_ProvideOkHttpClientFactory(module, authenticationInterceptorProvider, httpLoggingInterceptorProvider, responseCacheInterceptorProvider, offlineResponseCacheInterceptorProvider, errorHandlerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AuthenticationInterceptor authenticationInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ResponseCacheInterceptor responseCacheInterceptor,
      OfflineResponseCacheInterceptor offlineResponseCacheInterceptor,
      ErrorHandlerInterceptor errorHandlerInterceptor) {
    // The argument order mirrors NetworkModule.provideOkHttpClient; a null client from it raises
    // NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authenticationInterceptor, httpLoggingInterceptor, responseCacheInterceptor, offlineResponseCacheInterceptor, errorHandlerInterceptor));
  }
}
