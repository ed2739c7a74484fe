/*
 * Declares a single method that accepts a ProfileFragment to inject.
 */
package com.solrirex.flikshop.ui.bottomNavigation;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
