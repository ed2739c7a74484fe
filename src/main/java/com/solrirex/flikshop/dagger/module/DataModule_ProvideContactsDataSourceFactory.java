/*
 * Yields a ContactsDataSource from an Android Context by handing the provider's current Context to
 * DataModule.provideContactsDataSource on each get call.
 * DataModule_ProvideContactsRepositoryFactory takes this type as one of its providers.
 */
package com.solrirex.flikshop.dagger.module;

import android.content.Context;

import com.solrirex.flikshop.data.local.ContactsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ContactsDataSource through DataModule.provideContactsDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideContactsDataSourceFactory implements Factory<ContactsDataSource> {
  private final DataModule module;

  // This provider is read once per get call, so whichever Context it returns at that moment is the
  // one passed to the module.
  private final Provider<Context> contextProvider;

  public DataModule_ProvideContactsDataSourceFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDataSource get() {
    return provideContactsDataSource(module, contextProvider.get());
  }

  public static DataModule_ProvideContactsDataSourceFactory create(DataModule module,
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; it stores the arguments and resolves nothing.
    return new DataModule_ProvideContactsDataSourceFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ContactsDataSource provideContactsDataSource(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsDataSource(context));
  }
}
