/*
 * Declares one method through which an implementing component injects a ForgotPasswordFragment
 * instance.
 */
package com.solrirex.flikshop.ui.signIn;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
