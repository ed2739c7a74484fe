/*
 * Fills the analyticsHelper field of an InviteEditFragment from a Dagger provider. Callers build
 * the injector with create or the constructor and call injectMembers for each fragment. The static
 * injectAnalyticsHelper sets a value that is already at hand.
 */
package com.solrirex.flikshop.ui.onboard;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteEditFragment_MembersInjector implements MembersInjector<InviteEditFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public InviteEditFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<InviteEditFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new InviteEditFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(InviteEditFragment instance) {
    // Calls get each time, so whether fragments share one helper rests with the provider's scope.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(InviteEditFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Writes the field directly, so the fragment's field cannot be private.
    instance.analyticsHelper = analyticsHelper;
  }
}
