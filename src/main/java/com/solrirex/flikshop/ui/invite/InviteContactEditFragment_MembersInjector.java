/*
 * Fills the analyticsHelper field of an InviteContactEditFragment from a Dagger provider. A caller
 * builds the injector with create or the constructor, then calls injectMembers once per fragment.
 * The static injectAnalyticsHelper can also be called directly with a ready value.
 */
package com.solrirex.flikshop.ui.invite;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteContactEditFragment_MembersInjector implements MembersInjector<InviteContactEditFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public InviteContactEditFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<InviteContactEditFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new InviteContactEditFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(InviteContactEditFragment instance) {
    // Calls get on every injection, so the provider's scope decides whether fragments share one
    // AnalyticsHelper.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(InviteContactEditFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Assigns the field from another class, so the field must stay visible within this package.
    instance.analyticsHelper = analyticsHelper;
  }
}
