/*
 * Declares a single method that accepts a ConfirmOrderAnonFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface ConfirmOrderAnonFragment_GeneratedInjector {
  void injectConfirmOrderAnonFragment(ConfirmOrderAnonFragment confirmOrderAnonFragment);
}
