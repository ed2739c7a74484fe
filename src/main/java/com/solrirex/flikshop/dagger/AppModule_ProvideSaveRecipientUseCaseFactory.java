/*
 * Produces a SaveRecipientUseCase by handing a RecipientsRepository and a
 * CoroutinesDispatcherProvider to AppModule.provideSaveRecipientUseCase. Dependencies stay behind
 * providers until get() is called; at that point both are resolved, the module method runs, and
 * its non-null result is returned. The static provideSaveRecipientUseCase method performs the
 * module call and null check, so get() and direct callers share one code path.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository;
import com.solrirex.flikshop.data.useCase.recipients.SaveRecipientUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaveRecipientUseCase through AppModule.provideSaveRecipientUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSaveRecipientUseCaseFactory implements Factory<SaveRecipientUseCase> {
  // Single module instance used for every call; final, so it cannot be swapped after construction.
  private final AppModule module;

  // Asked first on each get().
  private final Provider<RecipientsRepository> recipientsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideSaveRecipientUseCaseFactory(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.recipientsRepositoryProvider = recipientsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SaveRecipientUseCase get() {
    // A fresh module call on each get(); repeated calls rely on the module, not this class, for
    // any reuse.
    return provideSaveRecipientUseCase(module, recipientsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideSaveRecipientUseCaseFactory create(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideSaveRecipientUseCaseFactory(module, recipientsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static SaveRecipientUseCase provideSaveRecipientUseCase(AppModule instance,
      RecipientsRepository recipientsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveRecipientUseCase(recipientsRepository, dispatcherProvider));
  }
}
