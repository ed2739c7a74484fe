/*
 * Declares a single method that accepts a PaymentFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
