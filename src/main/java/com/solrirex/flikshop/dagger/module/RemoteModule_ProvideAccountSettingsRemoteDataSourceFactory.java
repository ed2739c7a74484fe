/*
 * Supplies an AccountSettingsRemoteDataSource by handing the FlikshopAPI service to RemoteModule.
 * The factory stores the module and an API provider. Each get() resolves the API from that
 * provider and passes it to the static method, which calls the module and throws
 * NullPointerException if the module yields null.
 */
package com.solrirex.flikshop.dagger.module;

import com.solrirex.flikshop.data.api.FlikshopAPI;
import com.solrirex.flikshop.data.remote.accountSetting.AccountSettingsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideAccountSettingsRemoteDataSourceFactory implements Factory<AccountSettingsRemoteDataSource> {
  private final RemoteModule module;

  // Resolved only inside get(), so creating this factory does not build the API service.
  private final Provider<FlikshopAPI> flikshopAPIProvider;

  public RemoteModule_ProvideAccountSettingsRemoteDataSourceFactory(RemoteModule module,
      Provider<FlikshopAPI> flikshopAPIProvider) {
    this.module = module;
    this.flikshopAPIProvider = flikshopAPIProvider;
  }

  @Override
  public AccountSettingsRemoteDataSource get() {
    return provideAccountSettingsRemoteDataSource(module, flikshopAPIProvider.get());
  }

  public static RemoteModule_ProvideAccountSettingsRemoteDataSourceFactory create(
      RemoteModule module, Provider<FlikshopAPI> flikshopAPIProvider) {
    return new RemoteModule_ProvideAccountSettingsRemoteDataSourceFactory(module, flikshopAPIProvider);
  }

  public static AccountSettingsRemoteDataSource provideAccountSettingsRemoteDataSource(
      RemoteModule instance, FlikshopAPI flikshopAPI) {
    // The module method is called again on every get(); any sharing of the result depends on the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsRemoteDataSource(flikshopAPI));
  }
}
