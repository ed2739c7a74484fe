/*
 * Declares one method through which an implementing component injects a
 * CreatePhotoPackagePhotosFragment instance.
 */
package com.solrirex.flikshop.ui.photoPackage;

public interface CreatePhotoPackagePhotosFragment_GeneratedInjector {
  void injectCreatePhotoPackagePhotosFragment(CreatePhotoPackagePhotosFragment createPhotoPackagePhotosFragment);
}
