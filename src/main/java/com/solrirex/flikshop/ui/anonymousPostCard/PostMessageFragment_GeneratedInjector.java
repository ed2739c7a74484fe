/*
 * Declares a single method that accepts a PostMessageFragment to inject.
 */
package com.solrirex.flikshop.ui.anonymousPostCard;

public interface PostMessageFragment_GeneratedInjector {
  void injectPostMessageFragment(PostMessageFragment postMessageFragment);
}
