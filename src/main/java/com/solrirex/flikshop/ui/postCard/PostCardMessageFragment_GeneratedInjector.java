/*
 * Declares one method through which an implementing component injects a PostCardMessageFragment
 * instance.
 */
package com.solrirex.flikshop.ui.postCard;

public interface PostCardMessageFragment_GeneratedInjector {
  void injectPostCardMessageFragment(PostCardMessageFragment postCardMessageFragment);
}
