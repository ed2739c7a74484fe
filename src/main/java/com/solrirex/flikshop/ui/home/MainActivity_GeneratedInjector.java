/*
 * Declares the method Dagger implements to inject MainActivity's dependencies.
 */
package com.solrirex.flikshop.ui.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
