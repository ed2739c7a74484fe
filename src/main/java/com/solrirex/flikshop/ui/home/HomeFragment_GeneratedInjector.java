/*
 * Declares the hook through which a dependency component injects a HomeFragment.
 */
package com.solrirex.flikshop.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
