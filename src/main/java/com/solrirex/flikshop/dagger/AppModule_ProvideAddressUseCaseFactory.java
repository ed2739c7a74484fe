/*
 * Supplies an AddressUseCase by passing an AddressRepository and a CoroutinesDispatcherProvider to
 * AppModule.provideAddressUseCase. The constructor or create fixes the module and the two
 * providers. Each get() then pulls one value from each provider and routes them through the static
 * provideAddressUseCase. This class holds no result, so every get() calls the module method again.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.address.AddressRepository;
import com.solrirex.flikshop.data.useCase.accountSetting.AddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideAddressUseCaseFactory implements Factory<AddressUseCase> {
  private final AppModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideAddressUseCaseFactory(AppModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddressUseCase get() {
    return provideAddressUseCase(module, addressRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideAddressUseCaseFactory create(AppModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideAddressUseCaseFactory(module, addressRepositoryProvider, dispatcherProvider);
  }

  // Static, so a caller with a module and ready dependencies can build the use case without a
  // factory.
  public static AddressUseCase provideAddressUseCase(AppModule instance,
      AddressRepository addressRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressUseCase(addressRepository, dispatcherProvider));
  }
}
