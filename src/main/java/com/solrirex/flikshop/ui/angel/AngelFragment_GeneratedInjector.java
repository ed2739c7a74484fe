/*
 * Declares a single method that accepts an AngelFragment to inject.
 */
package com.solrirex.flikshop.ui.angel;

public interface AngelFragment_GeneratedInjector {
  void injectAngelFragment(AngelFragment angelFragment);
}
