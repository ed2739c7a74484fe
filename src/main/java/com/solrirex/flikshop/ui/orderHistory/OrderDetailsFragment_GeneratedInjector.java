/*
 * Declares one method through which an implementing component injects an OrderDetailsFragment
 * instance.
 */
package com.solrirex.flikshop.ui.orderHistory;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
