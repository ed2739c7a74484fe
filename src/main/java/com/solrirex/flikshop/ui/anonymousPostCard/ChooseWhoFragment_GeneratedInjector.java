/*
 * Declares a single method that accepts a ChooseWhoFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface ChooseWhoFragment_GeneratedInjector {
  void injectChooseWhoFragment(ChooseWhoFragment chooseWhoFragment);
}
