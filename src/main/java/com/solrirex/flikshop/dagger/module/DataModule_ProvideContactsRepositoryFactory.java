/*
 * Builds a ContactsRepository from a Moshi, a ContactsDataSource and an
 * InviteContactRemoteDataSource, which are pulled from providers at get time and passed to
 * DataModule.provideContactsRepository. Construction only captures the module and the three
 * providers, so no dependency is created until get runs. Each get call repeats the whole chain.
 * Whether callers share one repository therefore depends on how the providers and the module
 * behave, not on this class.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.local.ContactsDataSource;
import com.solrirex.flikshop.data.remote.contact.InviteContactRemoteDataSource;
import com.solrirex.flikshop.data.repository.contacts.ContactsRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ContactsRepository through DataModule.provideContactsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  // Supplies the same ContactsDataSource type that DataModule_ProvideContactsDataSourceFactory
  // produces.
  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  // The only remote input of this repository; the other two inputs are the Moshi instance and the
  // local contacts source.
  private final Provider<InviteContactRemoteDataSource> inviteContactRemoteDataSourceProvider;

  public DataModule_ProvideContactsRepositoryFactory(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<InviteContactRemoteDataSource> inviteContactRemoteDataSourceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.inviteContactRemoteDataSourceProvider = inviteContactRemoteDataSourceProvider;
  }

  @Override
  public ContactsRepository get() {
    // The provider calls follow the module method's parameter order: Moshi, then the local
    // contacts source, then the invite remote source. A failure in an earlier provider stops the
    // later ones from being asked.
    return provideContactsRepository(module, moshiProvider.get(), contactsDataSourceProvider.get(), inviteContactRemoteDataSourceProvider.get());
  }

  public static DataModule_ProvideContactsRepositoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<InviteContactRemoteDataSource> inviteContactRemoteDataSourceProvider) {
    return new DataModule_ProvideContactsRepositoryFactory(module, moshiProvider, contactsDataSourceProvider, inviteContactRemoteDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ContactsRepository provideContactsRepository(DataModule instance,
      Moshi moshi,
      ContactsDataSource contactsDataSource,
      InviteContactRemoteDataSource inviteContactRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRepository(moshi, contactsDataSource, inviteContactRemoteDataSource));
  }
}
