/*
 * Produces a DeleteRecipientsUseCase from a RecipientsRepository and a
 * CoroutinesDispatcherProvider through AppModule.provideDeleteRecipientsUseCase. Construction or
 * create only stores the module and the two providers. Every get() pulls a value from each
 * provider, repository before dispatcher. It passes them to the static
 * provideDeleteRecipientsUseCase, which checks the module's result for null.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.recipients.RecipientsRepository;
import com.solrirex.flikshop.data.useCase.recipients.DeleteRecipientsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideDeleteRecipientsUseCaseFactory implements Factory<DeleteRecipientsUseCase> {
  private final AppModule module;

  private final Provider<RecipientsRepository> recipientsRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideDeleteRecipientsUseCaseFactory(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.recipientsRepositoryProvider = recipientsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteRecipientsUseCase get() {
    // This class stores no result, so each call asks the module for a new build.
    return provideDeleteRecipientsUseCase(module, recipientsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideDeleteRecipientsUseCaseFactory create(AppModule module,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideDeleteRecipientsUseCaseFactory(module, recipientsRepositoryProvider, dispatcherProvider);
  }

  // Callable directly with resolved dependencies; it throws a NullPointerException instead of
  // returning a null use case.
  public static DeleteRecipientsUseCase provideDeleteRecipientsUseCase(AppModule instance,
      RecipientsRepository recipientsRepository, CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteRecipientsUseCase(recipientsRepository, dispatcherProvider));
  }
}
