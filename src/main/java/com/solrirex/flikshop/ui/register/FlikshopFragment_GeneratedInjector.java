/*
 * Declares one method through which an implementing component injects a FlikshopFragment instance.
 */
package com.solrirex.flikshop.ui.register;

public interface FlikshopFragment_GeneratedInjector {
  void injectFlikshopFragment(FlikshopFragment flikshopFragment);
}
