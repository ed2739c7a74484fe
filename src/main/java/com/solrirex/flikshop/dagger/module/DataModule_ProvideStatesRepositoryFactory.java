/*
 * Gives Dagger a Factory for StatesRepository, built by DataModule.provideStatesRepository from a
 * Moshi, a StatesRemoteDataSource and the FlikshopDatabase. Creating the factory only stores the
 * module and the three providers. get resolves them in that order and passes them to the static
 * provideStatesRepository, which callers may also invoke with their own instances.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.remote.states.StatesRemoteDataSource;
import com.solrirex.flikshop.data.repository.states.StatesRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StatesRepository through DataModule.provideStatesRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideStatesRepositoryFactory implements Factory<StatesRepository> {
  // This module instance builds the repository each time get runs.
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<StatesRemoteDataSource> statesRemoteDataSourceProvider;

  // Resolved only when get runs. Any sharing of the database between repositories comes from how
  // this provider is scoped.
  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  public DataModule_ProvideStatesRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<StatesRemoteDataSource> statesRemoteDataSourceProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.statesRemoteDataSourceProvider = statesRemoteDataSourceProvider;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
  }

  @Override
  public StatesRepository get() {
    // The order of provider calls follows the parameter list: Moshi, then the remote source, then
    // the database. Nothing is cached, so every call builds a new repository unless the binding is
    // scoped elsewhere.
    return provideStatesRepository(module, moshiProvider.get(), statesRemoteDataSourceProvider.get(), flikshopDatabaseProvider.get());
  }

  // Same effect as the constructor, offered as a static method.
  public static DataModule_ProvideStatesRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<StatesRemoteDataSource> statesRemoteDataSourceProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider) {
    return new DataModule_ProvideStatesRepositoryFactory(module, moshiProvider, statesRemoteDataSourceProvider, flikshopDatabaseProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static StatesRepository provideStatesRepository(DataModule instance,
      Moshi moshi,
      StatesRemoteDataSource statesRemoteDataSource,
      FlikshopDatabase flikshopDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatesRepository(moshi, statesRemoteDataSource, flikshopDatabase));
  }
}
