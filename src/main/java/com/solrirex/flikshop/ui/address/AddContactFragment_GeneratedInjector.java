/*
 * Declares a single method that accepts an AddContactFragment to inject.
 */
package com.solrirex.flikshop.ui.address;

public interface AddContactFragment_GeneratedInjector {
  void injectAddContactFragment(AddContactFragment addContactFragment);
}
