/*
 * Declares the hook a component uses to inject a PreviewLetterFragment.
 */
package com.solrirex.flikshop.ui.letter;

public interface PreviewLetterFragment_GeneratedInjector {
  void injectPreviewLetterFragment(PreviewLetterFragment previewLetterFragment);
}
