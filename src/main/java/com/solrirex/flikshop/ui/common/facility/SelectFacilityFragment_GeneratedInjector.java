/*
 * Declares one method that accepts a SelectFacilityFragment instance for injection; implementers
 * do the work.
 */
package com.solrirex.flikshop.ui.common.facility;

public interface SelectFacilityFragment_GeneratedInjector {
  void injectSelectFacilityFragment(SelectFacilityFragment selectFacilityFragment);
}
