/*
 * Creates a DeviceTokenUseCase by giving a HomeRepository and a CoroutinesDispatcherProvider to
 * AppModule.provideDeviceTokenUseCase. The module and providers are fixed at construction. Each
 * get() resolves both providers again and forwards the values through the static
 * provideDeviceTokenUseCase, keeping no result.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.home.DeviceTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideDeviceTokenUseCaseFactory implements Factory<DeviceTokenUseCase> {
  private final AppModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideDeviceTokenUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceTokenUseCase get() {
    return provideDeviceTokenUseCase(module, homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideDeviceTokenUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideDeviceTokenUseCaseFactory(module, homeRepositoryProvider, dispatcherProvider);
  }

  // Can be used without a factory. A null returned by the module method is turned into a
  // NullPointerException.
  public static DeviceTokenUseCase provideDeviceTokenUseCase(AppModule instance,
      HomeRepository homeRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTokenUseCase(homeRepository, dispatcherProvider));
  }
}
