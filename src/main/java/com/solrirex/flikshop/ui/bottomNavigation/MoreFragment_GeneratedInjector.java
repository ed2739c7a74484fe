/*
 * Declares a single method that accepts a MoreFragment to inject.
 */
package com.solrirex.flikshop.ui.bottomNavigation;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
