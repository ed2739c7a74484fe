/*
 * Declares the hook a component uses to inject a PreviewPrintableFragment.
 */
package com.solrirex.flikshop.ui.letter;

public interface PreviewPrintableFragment_GeneratedInjector {
  void injectPreviewPrintableFragment(PreviewPrintableFragment previewPrintableFragment);
}
