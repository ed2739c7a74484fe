/*
 * Declares one method that accepts a CreditPaymentDetailsFragment instance for injection;
 * implementers do the work.
 */
package com.solrirex.flikshop.ui.credits;

public interface CreditPaymentDetailsFragment_GeneratedInjector {
  void injectCreditPaymentDetailsFragment(CreditPaymentDetailsFragment creditPaymentDetailsFragment);
}
