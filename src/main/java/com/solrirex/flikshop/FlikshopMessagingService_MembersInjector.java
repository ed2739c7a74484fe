/*
 * Sets the service's one injected field, taking a DeviceTokenUseCase from its provider on each
 * injectMembers call. The static injectDeviceTokenUseCase lets a component set the field directly,
 * without building this object.
 */
package com.solrirex.flikshop;

import com.solrirex.flikshop.data.useCase.home.DeviceTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Services are built by the framework, so their dependencies are set on fields after creation.
 */
public final class FlikshopMessagingService_MembersInjector implements MembersInjector<FlikshopMessagingService> {
  /**
   * Held as a Provider, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DeviceTokenUseCase> deviceTokenUseCaseProvider;

  public FlikshopMessagingService_MembersInjector(Provider<DeviceTokenUseCase> deviceTokenUseCaseProvider) {
    this.deviceTokenUseCaseProvider = deviceTokenUseCaseProvider;
  }

  public static MembersInjector<FlikshopMessagingService> create(
      Provider<DeviceTokenUseCase> deviceTokenUseCaseProvider) {
    return new FlikshopMessagingService_MembersInjector(deviceTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(FlikshopMessagingService instance) {
    // Whether this is a new or a shared instance depends on how the provider is bound, not on this
    // class.
    injectDeviceTokenUseCase(instance, deviceTokenUseCaseProvider.get());
  }

  public static void injectDeviceTokenUseCase(FlikshopMessagingService instance,
      DeviceTokenUseCase deviceTokenUseCase) {
    // Writes the Kotlin lateinit property directly, because Java sees its backing field with the
    // property's visibility.
    instance.deviceTokenUseCase = deviceTokenUseCase;
  }
}
