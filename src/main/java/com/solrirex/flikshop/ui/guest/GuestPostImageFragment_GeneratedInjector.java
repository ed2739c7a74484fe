/*
 * Declares the hook through which a dependency component injects a GuestPostImageFragment.
 */
package com.solrirex.flikshop.ui.guest;

public interface GuestPostImageFragment_GeneratedInjector {
  void injectGuestPostImageFragment(GuestPostImageFragment guestPostImageFragment);
}
