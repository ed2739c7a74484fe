/*
 * Declares the hook through which a dependency component injects a CoverPhotoFragment.
 */
package com.solrirex.flikshop.ui.flikbook;

public interface CoverPhotoFragment_GeneratedInjector {
  void injectCoverPhotoFragment(CoverPhotoFragment coverPhotoFragment);
}
