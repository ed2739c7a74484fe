/*
 * Declares one method that accepts a SelectStateFragment instance for injection; implementers do
 * the work.
 */
package com.solrirex.flikshop.ui.common.state;

public interface SelectStateFragment_GeneratedInjector {
  void injectSelectStateFragment(SelectStateFragment selectStateFragment);
}
