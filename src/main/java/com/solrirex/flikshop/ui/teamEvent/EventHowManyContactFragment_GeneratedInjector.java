/*
 * Declares the one method that fills an EventHowManyContactFragment's injected members.
 */
package com.solrirex.flikshop.ui.teamEvent;

public interface EventHowManyContactFragment_GeneratedInjector {
  void injectEventHowManyContactFragment(EventHowManyContactFragment eventHowManyContactFragment);
}
