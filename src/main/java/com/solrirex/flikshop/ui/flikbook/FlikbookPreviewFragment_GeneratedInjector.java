/*
 * Declares the hook through which a dependency component injects a FlikbookPreviewFragment.
 */
package com.solrirex.flikshop.ui.flikbook;

public interface FlikbookPreviewFragment_GeneratedInjector {
  void injectFlikbookPreviewFragment(FlikbookPreviewFragment flikbookPreviewFragment);
}
