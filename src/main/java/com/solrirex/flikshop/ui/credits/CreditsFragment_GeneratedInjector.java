/*
 * Declares one method that accepts a CreditsFragment instance for injection; implementers do the
 * work.
 */
package com.solrirex.flikshop.ui.credits;

public interface CreditsFragment_GeneratedInjector {
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
