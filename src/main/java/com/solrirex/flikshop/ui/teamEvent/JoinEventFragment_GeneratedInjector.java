/*
 * Declares the one method that fills a JoinEventFragment's injected members.
 */
package com.solrirex.flikshop.ui.teamEvent;

public interface JoinEventFragment_GeneratedInjector {
  void injectJoinEventFragment(JoinEventFragment joinEventFragment);
}
