/*
 * Sets the analyticsHelper field on a PurchaseCreditsFragment. injectMembers asks the stored
 * provider for an AnalyticsHelper each time it runs and passes it to the static
 * injectAnalyticsHelper, which writes the field.
 */
package com.solrirex.flikshop.ui.credits;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseCreditsFragment_MembersInjector implements MembersInjector<PurchaseCreditsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PurchaseCreditsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<PurchaseCreditsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PurchaseCreditsFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(PurchaseCreditsFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so analyticsHelper has to stay visible from this package. The
   * value is stored as given, null included.
   */
  public static void injectAnalyticsHelper(PurchaseCreditsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
