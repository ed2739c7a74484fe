/*
 * Supplies NotifyUseCase instances by handing a HomeRepository and a CoroutinesDispatcherProvider
 * to AppModule.provideNotifyUseCase. The factory holds providers rather than the dependencies
 * themselves, so both are looked up afresh on every get(), and no instance is cached here. The
 * static provideNotifyUseCase method is the single path to the module call, shared by get() and by
 * callers that already hold the two dependencies.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.home.HomeRepository;
import com.solrirex.flikshop.data.useCase.orderHistory.NotifyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotifyUseCase through AppModule.provideNotifyUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNotifyUseCaseFactory implements Factory<NotifyUseCase> {
  private final AppModule module;

  // Queried once per get(); whatever instance it returns is passed straight to the module method.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideNotifyUseCaseFactory(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public NotifyUseCase get() {
    return provideNotifyUseCase(module, homeRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Static twin of the constructor; it adds no checks, so null arguments surface only when get()
  // runs.
  public static AppModule_ProvideNotifyUseCaseFactory create(AppModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideNotifyUseCaseFactory(module, homeRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static NotifyUseCase provideNotifyUseCase(AppModule instance,
      HomeRepository homeRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyUseCase(homeRepository, dispatcherProvider));
  }
}
