/*
 * Declares a single method that accepts a PaymentProcessorAnonFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface PaymentProcessorAnonFragment_GeneratedInjector {
  void injectPaymentProcessorAnonFragment(
      PaymentProcessorAnonFragment paymentProcessorAnonFragment);
}
