/*
 * Fills an InboxFragment's analyticsHelper field from a stored provider. injectMembers asks that
 * provider for an AnalyticsHelper and hands it to the static setter, which callers can also use
 * directly with a ready value.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public InboxFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new InboxFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // A fresh get() runs on every call, so whether fragments share one helper depends on the
    // provider's scope, not on this class.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(InboxFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Writes straight to the field, so the field cannot be private to this package; no null check
    // is made here.
    instance.analyticsHelper = analyticsHelper;
  }
}
