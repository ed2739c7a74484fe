/*
 * Sets the analyticsHelper field on a SubscriptionPaymentFragment. On each call, injectMembers
 * fetches a value from the stored provider and passes it to the static injectAnalyticsHelper,
 * which assigns the field.
 */
package com.solrirex.flikshop.ui.angel;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionPaymentFragment_MembersInjector implements MembersInjector<SubscriptionPaymentFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SubscriptionPaymentFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SubscriptionPaymentFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SubscriptionPaymentFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(SubscriptionPaymentFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(SubscriptionPaymentFragment instance,
      AnalyticsHelper analyticsHelper) {
    // This is a direct field write, so the field must be visible from this package. Calling it
    // again replaces the earlier value.
    instance.analyticsHelper = analyticsHelper;
  }
}
