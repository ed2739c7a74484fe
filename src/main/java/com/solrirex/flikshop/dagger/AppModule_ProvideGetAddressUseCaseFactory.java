/*
 * Makes AppModule.provideGetAddressUseCase usable as a Dagger Factory. get() takes an
 * AddressRepository and a CoroutinesDispatcherProvider from its providers and passes them, with
 * the module, to the static provideGetAddressUseCase. That method calls the module and turns a
 * null result into NullPointerException. No result is cached, so repeated get() calls reach the
 * module each time.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.address.AddressRepository;
import com.solrirex.flikshop.data.useCase.address.GetAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAddressUseCase through AppModule.provideGetAddressUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGetAddressUseCaseFactory implements Factory<GetAddressUseCase> {
  private final AppModule module;

  // Providers let the component decide whether the repository and dispatcher provider are shared
  // or made per request.
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideGetAddressUseCaseFactory(AppModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // The address repository is resolved first, then the dispatcher provider; if either throws, no
    // use case is built.
    return provideGetAddressUseCase(module, addressRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Used by components to wire the factory; does the same as the constructor.
  public static AppModule_ProvideGetAddressUseCaseFactory create(AppModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideGetAddressUseCaseFactory(module, addressRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static GetAddressUseCase provideGetAddressUseCase(AppModule instance,
      AddressRepository addressRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAddressUseCase(addressRepository, dispatcherProvider));
  }
}
