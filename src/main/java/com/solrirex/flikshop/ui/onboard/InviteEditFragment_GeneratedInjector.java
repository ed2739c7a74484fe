/*
 * Declares the single call that fills the injected members of an InviteEditFragment; it takes the
 * fragment instance and returns nothing.
 */
package com.solrirex.flikshop.ui.onboard;

/**
 * Hilt's component implements this to fill this fragment's injected fields.
 */
public interface InviteEditFragment_GeneratedInjector {
  void injectInviteEditFragment(InviteEditFragment inviteEditFragment);
}
