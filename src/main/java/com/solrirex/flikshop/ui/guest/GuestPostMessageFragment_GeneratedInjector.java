/*
 * Declares the hook through which a dependency component injects a GuestPostMessageFragment.
 */
package com.solrirex.flikshop.ui.guest;

public interface GuestPostMessageFragment_GeneratedInjector {
  void injectGuestPostMessageFragment(GuestPostMessageFragment guestPostMessageFragment);
}
