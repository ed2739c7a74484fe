/*
 * Builds a GuestLoginRepository from a Moshi, a GuestLoginRemoteDataSource and an
 * AuthTokenLocalDataSource supplied by providers, calling DataModule.provideGuestLoginRepository
 * each time get is invoked. The constructor and create only record the module and the providers.
 * The dependencies are resolved inside get, in the order they appear in the module method's
 * parameter list. The AuthTokenLocalDataSource input is the type produced through
 * DataModule_ProvideAuthTokenLocalDataSourceFactory.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.remote.guestUser.GuestLoginRemoteDataSource;
import com.solrirex.flikshop.data.repository.guestLogin.GuestLoginRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GuestLoginRepository through DataModule.provideGuestLoginRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideGuestLoginRepositoryFactory implements Factory<GuestLoginRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  // Remote source for guest login; it is fetched fresh on each get call together with the other
  // two providers.
  private final Provider<GuestLoginRemoteDataSource> guestLoginRemotedataSourceProvider;

  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  public DataModule_ProvideGuestLoginRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<GuestLoginRemoteDataSource> guestLoginRemotedataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.guestLoginRemotedataSourceProvider = guestLoginRemotedataSourceProvider;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
  }

  @Override
  public GuestLoginRepository get() {
    // Arguments are evaluated left to right, so a failure from the remote source provider leaves
    // the token provider unasked.
    return provideGuestLoginRepository(module, moshiProvider.get(), guestLoginRemotedataSourceProvider.get(), authTokenLocalDataSourceProvider.get());
  }

  public static DataModule_ProvideGuestLoginRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<GuestLoginRemoteDataSource> guestLoginRemotedataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider) {
    return new DataModule_ProvideGuestLoginRepositoryFactory(module, moshiProvider, guestLoginRemotedataSourceProvider, authTokenLocalDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static GuestLoginRepository provideGuestLoginRepository(DataModule instance,
      Moshi moshi,
      GuestLoginRemoteDataSource guestLoginRemotedataSource,
      AuthTokenLocalDataSource authTokenLocalDataSource) {
    // Direct entry for callers that already hold all three inputs; it adds only the null check on
    // the module result.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestLoginRepository(moshi, guestLoginRemotedataSource, authTokenLocalDataSource));
  }
}
