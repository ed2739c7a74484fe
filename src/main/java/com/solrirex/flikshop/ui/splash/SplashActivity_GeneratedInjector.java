/*
 * Declares the one method that fills a SplashActivity's injected members.
 */
package com.solrirex.flikshop.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
