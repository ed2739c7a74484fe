/*
 * Sets the analyticsHelper field on a CreditsFragment. injectMembers asks the stored provider for
 * an AnalyticsHelper on each call and hands it to the static injectAnalyticsHelper, which assigns
 * the field.
 */
package com.solrirex.flikshop.ui.credits;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsFragment_MembersInjector implements MembersInjector<CreditsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CreditsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CreditsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CreditsFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(CreditsFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so analyticsHelper has to stay visible from this package; the
   * value is stored as given.
   */
  public static void injectAnalyticsHelper(CreditsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
