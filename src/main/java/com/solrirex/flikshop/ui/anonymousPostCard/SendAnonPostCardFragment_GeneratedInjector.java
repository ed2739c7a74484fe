/*
 * Declares a single method that accepts a SendAnonPostCardFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface SendAnonPostCardFragment_GeneratedInjector {
  void injectSendAnonPostCardFragment(SendAnonPostCardFragment sendAnonPostCardFragment);
}
