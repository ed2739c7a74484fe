/*
 * Declares a single method that accepts an EditContactFragment to inject.
 */
package com.solrirex.flikshop.ui.address;

public interface EditContactFragment_GeneratedInjector {
  void injectEditContactFragment(EditContactFragment editContactFragment);
}
