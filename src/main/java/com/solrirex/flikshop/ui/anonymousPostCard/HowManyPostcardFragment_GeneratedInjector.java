/*
 * Declares a single method that accepts a HowManyPostcardFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface HowManyPostcardFragment_GeneratedInjector {
  void injectHowManyPostcardFragment(HowManyPostcardFragment howManyPostcardFragment);
}
