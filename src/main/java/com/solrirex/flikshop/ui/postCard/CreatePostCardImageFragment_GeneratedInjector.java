/*
 * Declares one method through which an implementing component injects a
 * CreatePostCardImageFragment instance.
 */
package com.solrirex.flikshop.ui.postCard;

public interface CreatePostCardImageFragment_GeneratedInjector {
  void injectCreatePostCardImageFragment(
      CreatePostCardImageFragment createPostCardImageFragment);
}
