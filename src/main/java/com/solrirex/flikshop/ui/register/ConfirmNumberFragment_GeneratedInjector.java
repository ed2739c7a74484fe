/*
 * Declares one method through which an implementing component injects a ConfirmNumberFragment
 * instance.
 */
package com.solrirex.flikshop.ui.register;

public interface ConfirmNumberFragment_GeneratedInjector {
  void injectConfirmNumberFragment(ConfirmNumberFragment confirmNumberFragment);
}
