/*
 * Hilt_FlikshopMessagingService.inject casts the service's component to this type and calls its
 * one method to fill the service's fields.
 */
package com.solrirex.flikshop;

/**
 * Hook through which the service component injects FlikshopMessagingService's fields.
 */
public interface FlikshopMessagingService_GeneratedInjector {
  void injectFlikshopMessagingService(FlikshopMessagingService flikshopMessagingService);
}
