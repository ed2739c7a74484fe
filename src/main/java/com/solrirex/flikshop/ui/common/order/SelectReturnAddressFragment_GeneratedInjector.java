/*
 * Declares one method that accepts a SelectReturnAddressFragment instance for injection;
 * implementers do the work.
 */
package com.solrirex.flikshop.ui.common.order;

public interface SelectReturnAddressFragment_GeneratedInjector {
  void injectSelectReturnAddressFragment(SelectReturnAddressFragment selectReturnAddressFragment);
}
