/*
 * Declares the hook through which a dependency component injects a PageCountFragment.
 */
package com.solrirex.flikshop.ui.flikbook;

public interface PageCountFragment_GeneratedInjector {
  void injectPageCountFragment(PageCountFragment pageCountFragment);
}
