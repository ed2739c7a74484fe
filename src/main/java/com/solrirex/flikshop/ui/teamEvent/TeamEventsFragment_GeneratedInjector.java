/*
 * Declares the one method that fills a TeamEventsFragment's injected members.
 */
package com.solrirex.flikshop.ui.teamEvent;

public interface TeamEventsFragment_GeneratedInjector {
  void injectTeamEventsFragment(TeamEventsFragment teamEventsFragment);
}
