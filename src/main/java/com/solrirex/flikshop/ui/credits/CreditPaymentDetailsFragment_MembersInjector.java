/*
 * Sets the analyticsHelper field on a CreditPaymentDetailsFragment. injectMembers asks the stored
 * provider for an AnalyticsHelper each time it runs and passes it to the static
 * injectAnalyticsHelper, which assigns the field directly.
 */
package com.solrirex.flikshop.ui.credits;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditPaymentDetailsFragment_MembersInjector implements MembersInjector<CreditPaymentDetailsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CreditPaymentDetailsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CreditPaymentDetailsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CreditPaymentDetailsFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(CreditPaymentDetailsFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so analyticsHelper has to stay visible from this package. Whatever
   * value is passed, null included, is stored as given.
   */
  public static void injectAnalyticsHelper(CreditPaymentDetailsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
