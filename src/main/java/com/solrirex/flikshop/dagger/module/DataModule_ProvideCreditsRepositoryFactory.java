/*
 * Builds a CreditsRepository from six inputs: a Moshi, remote and local credits sources, a
 * HomeRemoteDataSource, an AuthTokenLocalDataSource and the FlikshopDatabase. Each input comes
 * from its own provider and is fetched only when get runs, then all six go to
 * DataModule.provideCreditsRepository in one call. No repository is kept here, so every get call
 * repeats the whole chain. The local credits source and the token source are the types produced by
 * the credits local data source and auth token factories. The home remote source is also an input
 * of the home, home update and login repository factories.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.local.credits.CreditsLocalDataSource;
import com.solrirex.flikshop.data.remote.credit.CreditsRemoteDataSource;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;
import com.solrirex.flikshop.data.repository.credits.CreditsRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreditsRepository through DataModule.provideCreditsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideCreditsRepositoryFactory implements Factory<CreditsRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider;

  private final Provider<CreditsLocalDataSource> creditsLocalDataSourceProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  // The database is passed to the module method alongside the local credits source, which its own
  // factory builds from a ProductDao.
  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  public DataModule_ProvideCreditsRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider,
      Provider<CreditsLocalDataSource> creditsLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.creditsRemoteDataSourceProvider = creditsRemoteDataSourceProvider;
    this.creditsLocalDataSourceProvider = creditsLocalDataSourceProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
  }

  @Override
  public CreditsRepository get() {
    // Providers are called left to right in the module method's parameter order. Each parameter
    // has a distinct type, so a swapped argument would not compile, but a throw from any provider
    // leaves the later ones unasked.
    return provideCreditsRepository(module, moshiProvider.get(), creditsRemoteDataSourceProvider.get(), creditsLocalDataSourceProvider.get(), homeRemoteDataSourceProvider.get(), authTokenLocalDataSourceProvider.get(), flikshopDatabaseProvider.get());
  }

  public static DataModule_ProvideCreditsRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<CreditsRemoteDataSource> creditsRemoteDataSourceProvider,
      Provider<CreditsLocalDataSource> creditsLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    // Takes providers rather than values, so building the factory never creates any of the six
    // inputs.
    return new DataModule_ProvideCreditsRepositoryFactory(module, moshiProvider, creditsRemoteDataSourceProvider, creditsLocalDataSourceProvider, homeRemoteDataSourceProvider, authTokenLocalDataSourceProvider, flikshopDatabaseProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static CreditsRepository provideCreditsRepository(DataModule instance,
      Moshi moshi,
      CreditsRemoteDataSource creditsRemoteDataSource,
      CreditsLocalDataSource creditsLocalDataSource,
      HomeRemoteDataSource homeRemoteDataSource,
      AuthTokenLocalDataSource authTokenLocalDataSource,
      FlikshopDatabase flikshopDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsRepository(moshi, creditsRemoteDataSource, creditsLocalDataSource, homeRemoteDataSource, authTokenLocalDataSource, flikshopDatabase));
  }
}
