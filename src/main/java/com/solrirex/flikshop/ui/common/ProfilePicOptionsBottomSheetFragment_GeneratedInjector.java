/*
 * Declares the hook a Dagger component implements so a ProfilePicOptionsBottomSheetFragment
 * instance receives its dependencies.
 */
package com.solrirex.flikshop.ui.common;

public interface ProfilePicOptionsBottomSheetFragment_GeneratedInjector {
  void injectProfilePicOptionsBottomSheetFragment(
      ProfilePicOptionsBottomSheetFragment profilePicOptionsBottomSheetFragment);
}
