/*
 * Declares one method through which an implementing component injects a
 * PostCardBottomSheetFragment instance.
 */
package com.solrirex.flikshop.ui.postCard;

public interface PostCardBottomSheetFragment_GeneratedInjector {
  void injectPostCardBottomSheetFragment(PostCardBottomSheetFragment postCardBottomSheetFragment);
}
