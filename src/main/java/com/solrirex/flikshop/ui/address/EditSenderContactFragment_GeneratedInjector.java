/*
 * Declares a single method that accepts an EditSenderContactFragment to inject.
 */
package com.solrirex.flikshop.ui.address;

public interface EditSenderContactFragment_GeneratedInjector {
  void injectEditSenderContactFragment(EditSenderContactFragment editSenderContactFragment);
}
