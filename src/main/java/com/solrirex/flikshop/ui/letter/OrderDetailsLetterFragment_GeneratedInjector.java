/*
 * Declares the hook a component uses to inject an OrderDetailsLetterFragment.
 */
package com.solrirex.flikshop.ui.letter;

public interface OrderDetailsLetterFragment_GeneratedInjector {
  void injectOrderDetailsLetterFragment(OrderDetailsLetterFragment orderDetailsLetterFragment);
}
