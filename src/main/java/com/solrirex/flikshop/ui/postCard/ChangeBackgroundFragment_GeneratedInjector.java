/*
 * Declares one method through which an implementing component injects a ChangeBackgroundFragment
 * instance.
 */
package com.solrirex.flikshop.ui.postCard;

public interface ChangeBackgroundFragment_GeneratedInjector {
  void injectChangeBackgroundFragment(ChangeBackgroundFragment changeBackgroundFragment);
}
