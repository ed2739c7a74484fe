/*
 * Declares one method through which an implementing component injects a SignInActivity instance.
 */
package com.solrirex.flikshop.ui.signIn;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
