/*
 * Declares the hook a Dagger component implements so a SelectStateFragment instance receives its
 * dependencies.
 */
package com.solrirex.flikshop.ui.common;

public interface SelectStateFragment_GeneratedInjector {
  void injectSelectStateFragment(SelectStateFragment selectStateFragment);
}
