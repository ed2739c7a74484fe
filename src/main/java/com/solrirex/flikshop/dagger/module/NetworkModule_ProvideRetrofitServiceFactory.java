/*
 * Supplies the FlikshopAPI service from NetworkModule, given a Moshi instance and an OkHttpClient.
 * get() resolves Moshi immediately but wraps the OkHttpClient provider in a Lazy. As a result, the
 * client and its interceptors are only built when the module, or code it passes the Lazy to, first
 * calls get() on that Lazy.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitServiceFactory implements Factory<FlikshopAPI> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitServiceFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FlikshopAPI get() {
    // DoubleCheck.lazy caches the first client it obtains, so repeated use of one Lazy returns the
    // same OkHttpClient; a fresh Lazy is made on each get() call here.
    return provideRetrofitService(module, moshiProvider.get(), DoubleCheck.lazy(okHttpClientProvider));
  }

  public static NetworkModule_ProvideRetrofitServiceFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitServiceFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static FlikshopAPI provideRetrofitService(NetworkModule instance, Moshi moshi,
      Lazy<OkHttpClient> okHttpClient) {
    // A null service from the module raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(moshi, okHttpClient));
  }
}
