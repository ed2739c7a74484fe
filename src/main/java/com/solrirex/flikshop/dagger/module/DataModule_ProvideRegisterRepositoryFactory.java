/*
 * Gives Dagger a Factory for RegisterNeighborRepo that calls DataModule.provideRegisterRepository
 * with a Moshi and a RegisterNeighborDataSource. The constructor keeps only the module and the two
 * providers. get resolves both and hands them to the static provideRegisterRepository, which also
 * accepts plain instances.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborDataSource;
import com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepo;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegisterNeighborRepo through DataModule.provideRegisterRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideRegisterRepositoryFactory implements Factory<RegisterNeighborRepo> {
  // This module's provideRegisterRepository does the construction on every get.
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RegisterNeighborDataSource> registerNeighborDataSourceProvider;

  public DataModule_ProvideRegisterRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<RegisterNeighborDataSource> registerNeighborDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.registerNeighborDataSourceProvider = registerNeighborDataSourceProvider;
  }

  @Override
  public RegisterNeighborRepo get() {
    // Moshi is resolved before the data source. No result is stored, so each call produces a fresh
    // repo unless the binding is scoped outside this class.
    return provideRegisterRepository(module, moshiProvider.get(), registerNeighborDataSourceProvider.get());
  }

  // A static form of the constructor, taking the same arguments.
  public static DataModule_ProvideRegisterRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<RegisterNeighborDataSource> registerNeighborDataSourceProvider) {
    return new DataModule_ProvideRegisterRepositoryFactory(module, moshiProvider, registerNeighborDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static RegisterNeighborRepo provideRegisterRepository(DataModule instance,
      Moshi moshi,
      RegisterNeighborDataSource registerNeighborDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterRepository(moshi, registerNeighborDataSource));
  }
}
