/*
 * Declares a single method that accepts a NewRecipientFragment to inject.
 */
package com.solrirex.flikshop.ui.address;

public interface NewRecipientFragment_GeneratedInjector {
  void injectNewRecipientFragment(NewRecipientFragment newRecipientFragment);
}
