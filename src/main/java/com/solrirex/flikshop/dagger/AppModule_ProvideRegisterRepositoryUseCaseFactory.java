/*
 * Returns a RegisterNeighborUseCase built by AppModule.provideRegisterRepositoryUseCase from a
 * RegisterNeighborRepo and a CoroutinesDispatcherProvider. The factory is typed by what it
 * produces, RegisterNeighborUseCase, while its methods carry the module method's name,
 * provideRegisterRepositoryUseCase. Both dependencies are looked up through providers each time
 * get() runs, and the module method is invoked each time as well, with no caching in this class.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.neighbor.RegisterNeighborRepo;
import com.solrirex.flikshop.data.useCase.neighbor.RegisterNeighborUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegisterNeighborUseCase through AppModule.provideRegisterRepositoryUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRegisterRepositoryUseCaseFactory implements Factory<RegisterNeighborUseCase> {
  private final AppModule module;

  // Supplies the RegisterNeighborRepo; called on every get(), before the dispatcher provider.
  private final Provider<RegisterNeighborRepo> registerRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  // Only assigns fields; the providers are not invoked yet.
  public AppModule_ProvideRegisterRepositoryUseCaseFactory(AppModule module,
      Provider<RegisterNeighborRepo> registerRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public RegisterNeighborUseCase get() {
    return provideRegisterRepositoryUseCase(module, registerRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideRegisterRepositoryUseCaseFactory create(AppModule module,
      Provider<RegisterNeighborRepo> registerRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideRegisterRepositoryUseCaseFactory(module, registerRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static RegisterNeighborUseCase provideRegisterRepositoryUseCase(AppModule instance,
      RegisterNeighborRepo registerRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // Any exception thrown inside the module method propagates unchanged to whoever called get()
    // or this method.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterRepositoryUseCase(registerRepository, dispatcherProvider));
  }
}
