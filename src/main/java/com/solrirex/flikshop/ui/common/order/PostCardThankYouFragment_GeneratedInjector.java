/*
 * Declares one method that accepts a PostCardThankYouFragment instance for injection; implementers
 * do the work.
 */
package com.solrirex.flikshop.ui.common.order;

public interface PostCardThankYouFragment_GeneratedInjector {
  void injectPostCardThankYouFragment(PostCardThankYouFragment postCardThankYouFragment);
}
