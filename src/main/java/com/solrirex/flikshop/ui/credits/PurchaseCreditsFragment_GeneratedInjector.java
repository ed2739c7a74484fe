/*
 * Declares one method that accepts a PurchaseCreditsFragment instance for injection; implementers
 * do the work.
 */
package com.solrirex.flikshop.ui.credits;

public interface PurchaseCreditsFragment_GeneratedInjector {
  void injectPurchaseCreditsFragment(PurchaseCreditsFragment purchaseCreditsFragment);
}
