/*
 * Declares a single method that accepts a SubscriptionPaymentFragment to inject.
 */
package com.solrirex.flikshop.ui.angel;

public interface SubscriptionPaymentFragment_GeneratedInjector {
  void injectSubscriptionPaymentFragment(SubscriptionPaymentFragment subscriptionPaymentFragment);
}
