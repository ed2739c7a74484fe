/*
 * Declares the one method that fills a TeamDetailsFragment's injected members.
 */
package com.solrirex.flikshop.ui.teamEvent;

public interface TeamDetailsFragment_GeneratedInjector {
  void injectTeamDetailsFragment(TeamDetailsFragment teamDetailsFragment);
}
