/*
 * Makes a UserUseCase from a LoginRepository and a CoroutinesDispatcherProvider, fetched through
 * Providers when get is called and passed to the held AppModule. The factory is set up once and
 * then serves any number of get calls, each of which repeats the lookups and the module call. The
 * static provideUserUseCase runs that call and throws if the module hands back null, so consumers
 * never see a null UserUseCase.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.login.LoginRepository;
import com.solrirex.flikshop.data.useCase.accountSetting.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserUseCase through AppModule.provideUserUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final AppModule module;

  // The login repository is not resolved at construction; it is requested anew on each get call.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AppModule_ProvideUserUseCaseFactory(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public UserUseCase get() {
    // The repository is requested before the dispatcher provider; if either Provider throws, the
    // module method is never reached.
    return provideUserUseCase(module, loginRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Returns a new factory over the same three inputs each time; calling it twice gives two
  // independent factories.
  public static AppModule_ProvideUserUseCaseFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AppModule_ProvideUserUseCaseFactory(module, loginRepositoryProvider, dispatcherProviderProvider);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static UserUseCase provideUserUseCase(AppModule instance,
      LoginRepository loginRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserUseCase(loginRepository, dispatcherProvider));
  }
}
