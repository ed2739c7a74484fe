/*
 * Puts AppModule.provideGetRecipientsUseCase behind Dagger's Factory interface. get() fetches a
 * RecipientsRepository and a CoroutinesDispatcherProvider at call time and passes both, with the
 * module, to the static provideGetRecipientsUseCase. That method calls the module and throws
 * NullPointerException if it returns null. Because this class keeps no result, each get() asks the
 * module for a new use case, unless the component wraps the factory in its own caching.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository;
import com.solrirex.flikshop.data.useCase.recipients.GetRecipientsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetRecipientsUseCase through AppModule.provideGetRecipientsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGetRecipientsUseCaseFactory implements Factory<GetRecipientsUseCase> {
  // The module whose method builds the use case; it is stored for use by get().
  private final AppModule module;

  // Held as providers, so nothing upstream is created until get() is called.
  private final Provider<RecipientsRepository> recipientsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideGetRecipientsUseCaseFactory(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.recipientsRepositoryProvider = recipientsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GetRecipientsUseCase get() {
    // The recipients repository is resolved before the dispatcher provider. If either throws, the
    // module is never called.
    return provideGetRecipientsUseCase(module, recipientsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Components call this instead of the constructor; the two do the same thing.
  public static AppModule_ProvideGetRecipientsUseCaseFactory create(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideGetRecipientsUseCaseFactory(module, recipientsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static GetRecipientsUseCase provideGetRecipientsUseCase(AppModule instance,
      RecipientsRepository recipientsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRecipientsUseCase(recipientsRepository, dispatcherProvider));
  }
}
