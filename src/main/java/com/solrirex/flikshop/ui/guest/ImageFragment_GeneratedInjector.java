/*
 * Declares the hook through which a dependency component injects an ImageFragment.
 */
package com.solrirex.flikshop.ui.guest;

public interface ImageFragment_GeneratedInjector {
  void injectImageFragment(ImageFragment imageFragment);
}
