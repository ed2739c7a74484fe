/*
 * Yields a ProfilePicUseCase from AppModule.provideProfilePicUseCase, given a ProfilePicRepository
 * and a CoroutinesDispatcherProvider. Both dependencies are pulled from providers inside get(), so
 * each call resolves them anew before invoking the module, and the new use case is handed back
 * without being stored. The static provideProfilePicUseCase method holds the single module call
 * with its null check, letting callers that already have the two dependencies skip the providers.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.profilePic.ProfilePicRepository;
import com.solrirex.flikshop.data.useCase.ProfilePicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfilePicUseCase through AppModule.provideProfilePicUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideProfilePicUseCaseFactory implements Factory<ProfilePicUseCase> {
  // Shared module instance; the factory never replaces it, so every get() goes through the same
  // object.
  private final AppModule module;

  private final Provider<ProfilePicRepository> profilePicRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideProfilePicUseCaseFactory(AppModule module,
      Provider<ProfilePicRepository> profilePicRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.profilePicRepositoryProvider = profilePicRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ProfilePicUseCase get() {
    // Nothing here is synchronized, so concurrent get() calls each run the providers and the
    // module method separately.
    return provideProfilePicUseCase(module, profilePicRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static AppModule_ProvideProfilePicUseCaseFactory create(AppModule module,
      Provider<ProfilePicRepository> profilePicRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideProfilePicUseCaseFactory(module, profilePicRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static ProfilePicUseCase provideProfilePicUseCase(AppModule instance,
      ProfilePicRepository profilePicRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePicUseCase(profilePicRepository, dispatcherProvider));
  }
}
