/*
 * Builds a HomeRepository by resolving a Moshi, a HomeLocalDataSource, a HomeRemoteDataSource and
 * an AuthTokenLocalDataSource from their providers and handing them to
 * DataModule.provideHomeRepository. Nothing is resolved at construction. Each get call asks all
 * four providers again, in the module method's parameter order, and returns whatever the module
 * builds once it passes the null check. The local and token inputs match the types produced
 * through the home local data source and auth token factories, which ties those factories to this
 * one.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.local.home.HomeLocalDataSource;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeRepository through DataModule.provideHomeRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  // Supplies the type that DataModule_ProvideHomeLocalDataSourceFactory builds from a
  // LatestPostCardDao and a PreferenceStorage.
  private final Provider<HomeLocalDataSource> homeLocalDataSourceProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  public DataModule_ProvideHomeRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.homeLocalDataSourceProvider = homeLocalDataSourceProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // The local source is requested before the remote one and the token source last. If an earlier
    // provider throws, the later ones are not called.
    return provideHomeRepository(module, moshiProvider.get(), homeLocalDataSourceProvider.get(), homeRemoteDataSourceProvider.get(), authTokenLocalDataSourceProvider.get());
  }

  public static DataModule_ProvideHomeRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider) {
    // Equivalent to the constructor; only the provider references are stored.
    return new DataModule_ProvideHomeRepositoryFactory(module, moshiProvider, homeLocalDataSourceProvider, homeRemoteDataSourceProvider, authTokenLocalDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static HomeRepository provideHomeRepository(DataModule instance,
      Moshi moshi,
      HomeLocalDataSource homeLocalDataSource,
      HomeRemoteDataSource homeRemoteDataSource,
      AuthTokenLocalDataSource authTokenLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(moshi, homeLocalDataSource, homeRemoteDataSource, authTokenLocalDataSource));
  }
}
