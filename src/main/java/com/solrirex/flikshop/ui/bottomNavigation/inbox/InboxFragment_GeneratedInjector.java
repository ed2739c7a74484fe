/*
 * Declares the hook a Dagger component implements so an InboxFragment instance receives its
 * dependencies.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
