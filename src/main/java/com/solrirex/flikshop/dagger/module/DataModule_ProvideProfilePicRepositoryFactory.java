/*
 * Builds a ProfilePicRepository for Dagger by calling DataModule.provideProfilePicRepository with
 * a Moshi, a ProfilePicRemoteDataSource, an AuthTokenLocalDataSource and a HomeRemoteDataSource.
 * The constructor and create only store the module and the four providers, and nothing is resolved
 * at that point. Each get pulls the four dependencies and passes them to the static
 * provideProfilePicRepository. That static method can also be called directly with ready
 * instances, with no providers involved.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.AuthTokenLocalDataSource;
import com.solrirex.flikshop.data.remote.home.HomeRemoteDataSource;
import com.solrirex.flikshop.data.remote.profile.ProfilePicRemoteDataSource;
import com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfilePicRepository through DataModule.provideProfilePicRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideProfilePicRepositoryFactory implements Factory<ProfilePicRepository> {
  // The module whose provideProfilePicRepository builds the repository; every get call goes
  // through this same instance.
  private final DataModule module;

  // Providers are held unresolved, so the dependency graph can be wired before any Moshi or data
  // source object exists.
  private final Provider<Moshi> moshiProvider;

  private final Provider<ProfilePicRemoteDataSource> profilePicRemoteDataSourceProvider;

  private final Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider;

  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  public DataModule_ProvideProfilePicRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<ProfilePicRemoteDataSource> profilePicRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.profilePicRemoteDataSourceProvider = profilePicRemoteDataSourceProvider;
    this.authTokenLocalDataSourceProvider = authTokenLocalDataSourceProvider;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  @Override
  public ProfilePicRepository get() {
    // Java evaluates arguments left to right, so Moshi is requested first and the home data source
    // last. Nothing is cached here, so each call builds a new repository unless something outside
    // this class scopes the binding.
    return provideProfilePicRepository(module, moshiProvider.get(), profilePicRemoteDataSourceProvider.get(), authTokenLocalDataSourceProvider.get(), homeRemoteDataSourceProvider.get());
  }

  // Does the same as the constructor and gives callers a static way to build the factory.
  public static DataModule_ProvideProfilePicRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<ProfilePicRemoteDataSource> profilePicRemoteDataSourceProvider,
      Provider<AuthTokenLocalDataSource> authTokenLocalDataSourceProvider,
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider) {
    return new DataModule_ProvideProfilePicRepositoryFactory(module, moshiProvider, profilePicRemoteDataSourceProvider, authTokenLocalDataSourceProvider, homeRemoteDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ProfilePicRepository provideProfilePicRepository(DataModule instance,
      Moshi moshi,
      ProfilePicRemoteDataSource profilePicRemoteDataSource,
      AuthTokenLocalDataSource authTokenLocalDataSource,
      HomeRemoteDataSource homeRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePicRepository(moshi, profilePicRemoteDataSource, authTokenLocalDataSource, homeRemoteDataSource));
  }
}
