/*
 * Builds a LoginRepository by pulling a Moshi, a LoginRemoteDataSource, an
 * AuthTokenLocalDataSource and a HomeRemoteDataSource from their providers and passing them to
 * DataModule.provideLoginRepository. The module and providers are fixed at construction. The
 * dependencies are requested only inside get, once per call, in the module method's parameter
 * order. The token source matches the type produced through the auth token factory. The home
 * remote source is the same input type that the home, home update and credits repository factories
 * use.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;
import com.solrirex.flikshop.data.remote.login.LoginRemoteDataSource;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginRepository through DataModule.provideLoginRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  // Token source input; it is resolved after the login remote source and before the home remote
  // source.
  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public DataModule_ProvideLoginRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    // Java evaluates arguments left to right, so a throw from the login remote provider means
    // neither the token provider nor the home remote provider is asked.
    return provideLoginRepository(module, moshiProvider.get(), loginRemoteDataSourceProvider.get(), authTokenLocalDataSourceProvider.get(), homeRemoteDataSourceProvider.get());
  }

  public static DataModule_ProvideLoginRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    // Static form of the constructor with identical arguments.
    return new DataModule_ProvideLoginRepositoryFactory(module, moshiProvider, loginRemoteDataSourceProvider, authTokenLocalDataSourceProvider, homeRemoteDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static LoginRepository provideLoginRepository(DataModule instance,
      Moshi moshi,
      LoginRemoteDataSource loginRemoteDataSource,
      AuthTokenLocalDataSource authTokenLocalDataSource,
      HomeRemoteDataSource homeRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(moshi, loginRemoteDataSource, authTokenLocalDataSource, homeRemoteDataSource));
  }
}
