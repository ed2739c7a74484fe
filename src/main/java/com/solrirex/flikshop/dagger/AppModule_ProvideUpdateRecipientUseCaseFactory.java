/*
 * Builds an UpdateRecipientUseCase on demand by taking a RecipientsRepository and a
 * CoroutinesDispatcherProvider from their Providers and handing both to the AppModule it holds.
 * The graph wires it up once, through the constructor or create, and then calls get whenever the
 * use case is needed. get asks both Providers again on every call and keeps nothing. The static
 * provideUpdateRecipientUseCase is the one route to the module method, for get and for any caller
 * that already holds both dependencies.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository;
import com.solrirex.flikshop.data.useCase.recipients.UpdateRecipientUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateRecipientUseCase through AppModule.provideUpdateRecipientUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUpdateRecipientUseCaseFactory implements Factory<UpdateRecipientUseCase> {
  // Held by reference and reused for every get call, so every UpdateRecipientUseCase comes from
  // this one module object.
  private final AppModule module;

  private final Provider<RecipientsRepository> recipientsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideUpdateRecipientUseCaseFactory(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.recipientsRepositoryProvider = recipientsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public UpdateRecipientUseCase get() {
    // Java evaluates arguments left to right, so the repository is asked for before the dispatcher
    // provider; three get calls mean three module calls and three requests to each Provider.
    return provideUpdateRecipientUseCase(module, recipientsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Does the same as calling the constructor; it gives wiring code a static entry that takes the
  // same three inputs in the same order.
  public static AppModule_ProvideUpdateRecipientUseCaseFactory create(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideUpdateRecipientUseCaseFactory(module, recipientsRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static UpdateRecipientUseCase provideUpdateRecipientUseCase(AppModule instance,
      RecipientsRepository recipientsRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRecipientUseCase(recipientsRepository, dispatcherProvider));
  }
}
