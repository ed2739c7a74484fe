/*
 * Declares the hook through which a dependency component injects a FlikbookOrderDetailsFragment.
 */
package com.solrirex.flikshop.ui.flikbook;

public interface FlikbookOrderDetailsFragment_GeneratedInjector {
  void injectFlikbookOrderDetailsFragment(FlikbookOrderDetailsFragment flikbookOrderDetailsFragment);
}
