/*
 * Declares a single method that accepts a ReceiveFlikshopCreditsFragment to inject.
 */
package com.solrirex.flikshop.ui.angel;

public interface ReceiveFlikshopCreditsFragment_GeneratedInjector {
  void injectReceiveFlikshopCreditsFragment(
      ReceiveFlikshopCreditsFragment receiveFlikshopCreditsFragment);
}
