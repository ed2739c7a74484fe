/*
 * Supplies a CreatePaymentMethodUseCase built by AppModule.provideCreatePaymentMethodUseCase from
 * a PaymentMethodRepository and a CoroutinesDispatcherProvider. create and the constructor only
 * record the module and the two providers, so no dependency is resolved until get() runs. Each
 * get() resolves both providers and routes the values through the static
 * provideCreatePaymentMethodUseCase.
 */
package com.solrirex.flikshop.dagger;

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider;
import com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepository;
import com.solrirex.flikshop.data.useCase.paymentMethod.CreatePaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppModule_ProvideCreatePaymentMethodUseCaseFactory implements Factory<CreatePaymentMethodUseCase> {
  private final AppModule module;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppModule_ProvideCreatePaymentMethodUseCaseFactory(AppModule module,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreatePaymentMethodUseCase get() {
    // Repeated calls build again through the module, since this class stores no instance.
    return provideCreatePaymentMethodUseCase(module, paymentMethodRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvideCreatePaymentMethodUseCaseFactory create(AppModule module,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvideCreatePaymentMethodUseCaseFactory(module, paymentMethodRepositoryProvider, dispatcherProvider);
  }

  // Can be called with ready-made dependencies and no factory. A null result from the module
  // method makes it throw a NullPointerException.
  public static CreatePaymentMethodUseCase provideCreatePaymentMethodUseCase(AppModule instance,
      PaymentMethodRepository paymentMethodRepository,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePaymentMethodUseCase(paymentMethodRepository, dispatcherProvider));
  }
}
