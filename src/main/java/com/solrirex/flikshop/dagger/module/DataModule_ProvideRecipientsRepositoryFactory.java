/*
 * Gives Dagger a Factory for RecipientsRepository, which DataModule.provideRecipientsRepository
 * builds from a Moshi, the FlikshopDatabase and a RecipientsRemoteDataSource. Construction only
 * records the module and the three providers. Each get resolves them and calls the static
 * provideRecipientsRepository, which callers can also use directly with instances they already
 * hold.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSource;
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecipientsRepository through DataModule.provideRecipientsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideRecipientsRepositoryFactory implements Factory<RecipientsRepository> {
  // This module instance runs provideRecipientsRepository on every get call.
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  // The database is fetched from this provider on every get, so whether repositories share one
  // database depends on how that provider is scoped, not on this class.
  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  private final Provider<RecipientsRemoteDataSource> recipientsRemoteDataSourceProvider;

  public DataModule_ProvideRecipientsRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider,
      Provider<RecipientsRemoteDataSource> recipientsRemoteDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
    this.recipientsRemoteDataSourceProvider = recipientsRemoteDataSourceProvider;
  }

  @Override
  public RecipientsRepository get() {
    // Dependencies are resolved in argument order: Moshi, then the database, then the remote data
    // source. The result is not kept, so two calls give two repositories unless the binding is
    // scoped elsewhere.
    return provideRecipientsRepository(module, moshiProvider.get(), flikshopDatabaseProvider.get(), recipientsRemoteDataSourceProvider.get());
  }

  // Creates the factory with the same arguments as the constructor, so call sites do not use new.
  public static DataModule_ProvideRecipientsRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider,
      Provider<RecipientsRemoteDataSource> recipientsRemoteDataSourceProvider) {
    return new DataModule_ProvideRecipientsRepositoryFactory(module, moshiProvider, flikshopDatabaseProvider, recipientsRemoteDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static RecipientsRepository provideRecipientsRepository(DataModule instance,
      Moshi moshi,
      FlikshopDatabase flikshopDatabase,
      RecipientsRemoteDataSource recipientsRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientsRepository(moshi, flikshopDatabase, recipientsRemoteDataSource));
  }
}
