/*
 * Declares the hook a component uses to inject a NeighborThreeFragment.
 */
package com.solrirex.flikshop.ui.neighborhood;

public interface NeighborThreeFragment_GeneratedInjector {
  void injectNeighborThreeFragment(NeighborThreeFragment neighborThreeFragment);
}
