/*
 * Hilt_FlikshopApp casts the singleton component to this type and calls its method once.
 */
package com.solrirex.flikshop;

/**
 * Declares the single method that injects dependencies into the FlikshopApp application.
 */
public interface FlikshopApp_GeneratedInjector {
  void injectFlikshopApp(FlikshopApp flikshopApp);
}
