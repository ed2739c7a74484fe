/*
 * Declares the hook a Dagger component implements so a SelectFacilityFragment instance receives
 * its dependencies.
 */
package com.solrirex.flikshop.ui.common;

public interface SelectFacilityFragment_GeneratedInjector {
  void injectSelectFacilityFragment(SelectFacilityFragment selectFacilityFragment);
}
