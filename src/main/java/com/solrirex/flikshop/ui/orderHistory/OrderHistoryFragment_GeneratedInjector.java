/*
 * Declares one method through which an implementing component injects an OrderHistoryFragment
 * instance.
 */
package com.solrirex.flikshop.ui.orderHistory;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
