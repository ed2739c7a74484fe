/*
 * Fills the analyticsHelper field of an EventHowManyContactFragment with a value taken from an
 * AnalyticsHelper provider. injectMembers reads the provider on every call and delegates to the
 * static injectAnalyticsHelper, which can also be called directly with a ready instance.
 */
package com.solrirex.flikshop.ui.teamEvent;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventHowManyContactFragment_MembersInjector implements MembersInjector<EventHowManyContactFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EventHowManyContactFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<EventHowManyContactFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EventHowManyContactFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(EventHowManyContactFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(EventHowManyContactFragment instance,
      AnalyticsHelper analyticsHelper) {
    // This is a direct field write from another class, so the field must not be private.
    instance.analyticsHelper = analyticsHelper;
  }
}
