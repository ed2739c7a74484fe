/*
 * Declares one method that accepts a SelectRecipientFragment instance for injection; implementers
 * do the work.
 */
package com.solrirex.flikshop.ui.common.order;

public interface SelectRecipientFragment_GeneratedInjector {
  void injectSelectRecipientFragment(SelectRecipientFragment selectRecipientFragment);
}
