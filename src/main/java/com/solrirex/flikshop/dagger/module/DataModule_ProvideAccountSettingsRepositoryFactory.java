/*
 * Assembles an AccountSettingsRepository from five dependencies, a Moshi instance, the
 * account-settings remote source, the auth-token local source, the database and the home remote
 * source, and hands them to DataModule.provideAccountSettingsRepository. The constructor or create
 * captures the module and all five Providers. get then resolves every Provider on each call and
 * routes the results through the static provideAccountSettingsRepository, which rejects a null
 * result. Nothing is cached, so any single-instance rule comes from outside this factory.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.db.FlikshopDatabase;
import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSource;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;
import com.solrirex.flikshop.data.repository.accountSettings.AccountSettingsRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountSettingsRepository through DataModule.provideAccountSettingsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAccountSettingsRepositoryFactory implements Factory<AccountSettingsRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  // Typed as the AccountSettingsRemoteDataSource interface, so whatever implementation the graph
  // binds to that interface is what the repository receives.
  private final Provider<AccountSettingsRemoteDataSource> accountSettingsRemoteDataSourceImplProvider;

  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  private final Provider<FlikshopDatabase> flikshopDatabaseProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  // The five Providers are stored in the same order as the module method's parameters; both get
  // and create depend on that order.
  public DataModule_ProvideAccountSettingsRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<AccountSettingsRemoteDataSource> accountSettingsRemoteDataSourceImplProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.accountSettingsRemoteDataSourceImplProvider = accountSettingsRemoteDataSourceImplProvider;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
    this.flikshopDatabaseProvider = flikshopDatabaseProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  @Override
  public AccountSettingsRepository get() {
    // The Providers are resolved left to right, Moshi first and home remote source last; if the
    // fourth one throws, the first three have already been requested and the module method never
    // runs.
    return provideAccountSettingsRepository(module, moshiProvider.get(), accountSettingsRemoteDataSourceImplProvider.get(), authTokenLocalDataSourceProvider.get(), flikshopDatabaseProvider.get(), homeRemoteDataSourceProvider.get());
  }

  public static DataModule_ProvideAccountSettingsRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<AccountSettingsRemoteDataSource> accountSettingsRemoteDataSourceImplProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<FlikshopDatabase> flikshopDatabaseProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    // Mirrors the constructor argument for argument and adds no checks of its own.
    return new DataModule_ProvideAccountSettingsRepositoryFactory(module, moshiProvider, accountSettingsRemoteDataSourceImplProvider, authTokenLocalDataSourceProvider, flikshopDatabaseProvider, homeRemoteDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static AccountSettingsRepository provideAccountSettingsRepository(DataModule instance,
      Moshi moshi,
      AccountSettingsRemoteDataSource accountSettingsRemoteDataSourceImpl,
      AuthTokenLocalDataSource authTokenLocalDataSource,
      FlikshopDatabase flikshopDatabase,
      HomeRemoteDataSource homeRemoteDataSource) {
    // All five parameter types differ, so swapping two arguments in this call would fail to
    // compile rather than pass the wrong dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsRepository(moshi, accountSettingsRemoteDataSourceImpl, authTokenLocalDataSource, flikshopDatabase, homeRemoteDataSource));
  }
}
