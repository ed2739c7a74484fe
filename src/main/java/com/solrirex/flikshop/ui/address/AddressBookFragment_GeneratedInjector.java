/*
 * Declares a single method that accepts an AddressBookFragment to inject.
 */
package com.solrirex.flikshop.ui.address;

public interface AddressBookFragment_GeneratedInjector {
  void injectAddressBookFragment(AddressBookFragment addressBookFragment);
}
