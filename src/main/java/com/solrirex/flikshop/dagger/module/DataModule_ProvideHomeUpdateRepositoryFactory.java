/*
 * Builds a HomeUpdateRepository from a Moshi, a HomeUpdateRemoteDataSource, an
 * AuthTokenLocalDataSource and a HomeRemoteDataSource, passing them to
 * DataModule.provideHomeUpdateRepository whenever get is called. All four are providers captured
 * by the constructor or create and resolved only inside get. The factory itself holds no
 * repository, so each call repeats the work. It shares the HomeRemoteDataSource and
 * AuthTokenLocalDataSource input types with the home, login and credits repository factories.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource;
import com.solrirex.flikshop.data.repository.homeUpdate.HomeUpdateRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeUpdateRepository through DataModule.provideHomeUpdateRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideHomeUpdateRepositoryFactory implements Factory<HomeUpdateRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HomeUpdateRemoteDataSource> homeUpdateRemoteDataSourceProvider;

  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  // Listed last here, unlike in the home repository factory, where the remote source comes before
  // the token source. The parameter order must match this module method, not the other one.
  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public DataModule_ProvideHomeUpdateRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<HomeUpdateRemoteDataSource> homeUpdateRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.homeUpdateRemoteDataSourceProvider = homeUpdateRemoteDataSourceProvider;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  @Override
  public HomeUpdateRepository get() {
    // Resolution order is Moshi, update remote source, token source, home remote source. A throw
    // from any of them stops the rest, and the module is never called.
    return provideHomeUpdateRepository(module, moshiProvider.get(), homeUpdateRemoteDataSourceProvider.get(), authTokenLocalDataSourceProvider.get(), homeRemoteDataSourceProvider.get());
  }

  public static DataModule_ProvideHomeUpdateRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<HomeUpdateRemoteDataSource> homeUpdateRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    // Stores the providers only; no input is created until get runs.
    return new DataModule_ProvideHomeUpdateRepositoryFactory(module, moshiProvider, homeUpdateRemoteDataSourceProvider, authTokenLocalDataSourceProvider, homeRemoteDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static HomeUpdateRepository provideHomeUpdateRepository(DataModule instance,
      Moshi moshi,
      HomeUpdateRemoteDataSource homeUpdateRemoteDataSource,
      AuthTokenLocalDataSource authTokenLocalDataSource,
      HomeRemoteDataSource homeRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeUpdateRepository(moshi, homeUpdateRemoteDataSource, authTokenLocalDataSource, homeRemoteDataSource));
  }
}
