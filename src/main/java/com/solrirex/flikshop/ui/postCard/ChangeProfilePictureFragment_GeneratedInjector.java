/*
 * Declares one method through which an implementing component injects a
 * ChangeProfilePictureFragment instance.
 */
package com.solrirex.flikshop.ui.postCard;

public interface ChangeProfilePictureFragment_GeneratedInjector {
  void injectChangeProfilePictureFragment(
      ChangeProfilePictureFragment changeProfilePictureFragment);
}
