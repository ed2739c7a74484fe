/*
 * Hilt_InviteFragment.inject casts its component to this type and calls injectInviteFragment at
 * most once per fragment.
 */
package com.solrirex.flikshop.ui.onboard;

/**
 * Hilt's component implements this to fill this fragment's injected fields.
 */
public interface InviteFragment_GeneratedInjector {
  void injectInviteFragment(InviteFragment inviteFragment);
}
