/*
 * Declares a single method that accepts a PostFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
