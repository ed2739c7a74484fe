/*
 * Declares one method through which an implementing component injects a RegisterFragment instance.
 */
package com.solrirex.flikshop.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
