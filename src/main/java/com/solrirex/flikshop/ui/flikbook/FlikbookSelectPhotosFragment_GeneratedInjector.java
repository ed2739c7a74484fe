/*
 * Declares the hook through which a dependency component injects a FlikbookSelectPhotosFragment.
 */
package com.solrirex.flikshop.ui.flikbook;

public interface FlikbookSelectPhotosFragment_GeneratedInjector {
  void injectFlikbookSelectPhotosFragment(
      FlikbookSelectPhotosFragment flikbookSelectPhotosFragment);
}
