/*
 * Declares the hook a component uses to inject an InviteContactEditFragment.
 */
package com.solrirex.flikshop.ui.invite;

public interface InviteContactEditFragment_GeneratedInjector {
  void injectInviteContactEditFragment(InviteContactEditFragment inviteContactEditFragment);
}
