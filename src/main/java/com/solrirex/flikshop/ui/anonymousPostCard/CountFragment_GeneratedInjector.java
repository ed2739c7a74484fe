/*
 * Declares a single method that accepts a CountFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface CountFragment_GeneratedInjector {
  void injectCountFragment(CountFragment countFragment);
}
