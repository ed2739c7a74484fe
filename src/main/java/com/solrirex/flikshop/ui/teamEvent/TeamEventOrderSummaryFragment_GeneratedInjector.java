/*
 * Declares the one method that fills a TeamEventOrderSummaryFragment's injected members.
 */
package com.solrirex.flikshop.ui.teamEvent;

public interface TeamEventOrderSummaryFragment_GeneratedInjector {
  void injectTeamEventOrderSummaryFragment(
      TeamEventOrderSummaryFragment teamEventOrderSummaryFragment);
}
