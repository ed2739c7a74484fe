/*
 * Declares the method Dagger implements to inject MainFragment's dependencies.
 */
package com.solrirex.flikshop.ui.home;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
