/*
 * Makes a SaveAddressUseCase through AppModule.provideSaveAddressUseCase, using an
 * AddressRepository and a CoroutinesDispatcherProvider as inputs. The three final fields are set
 * once and read by get(), which calls both providers and then the static
 * provideSaveAddressUseCase. No result is cached, so the sharing or freshness of the returned use
 * case is decided entirely by the providers and the module method.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.address.AddressRepository;
import com.solrirex.flikshop.data.useCase.address.SaveAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaveAddressUseCase through AppModule.provideSaveAddressUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSaveAddressUseCaseFactory implements Factory<SaveAddressUseCase> {
  private final AppModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  // Dispatcher source whose value becomes the module method's second argument.
  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideSaveAddressUseCaseFactory(AppModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SaveAddressUseCase get() {
    // If the repository provider throws, the dispatcher provider is never called and the module
    // method never runs, since arguments are evaluated left to right.
    return provideSaveAddressUseCase(module, addressRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Gives the same result as calling the constructor directly.
  public static AppModule_ProvideSaveAddressUseCaseFactory create(AppModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideSaveAddressUseCaseFactory(module, addressRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static SaveAddressUseCase provideSaveAddressUseCase(AppModule instance,
      AddressRepository addressRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAddressUseCase(addressRepository, dispatcherProvider));
  }
}
