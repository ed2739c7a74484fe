/*
 * Declares one method through which an implementing component injects a TrackMyOrderFragment
 * instance.
 */
package com.solrirex.flikshop.ui.orderHistory;

public interface TrackMyOrderFragment_GeneratedInjector {
  void injectTrackMyOrderFragment(TrackMyOrderFragment trackMyOrderFragment);
}
