/*
 * Fills the analyticsHelper field of a SignInFragment. injectMembers pulls one AnalyticsHelper
 * from the stored provider and delegates to the static injectAnalyticsHelper, which performs the
 * assignment.
 */
package com.solrirex.flikshop.ui.signIn;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SignInFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SignInFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(SignInFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Assigns the field directly from another class, so it cannot be private, and the value is not
    // checked for null.
    instance.analyticsHelper = analyticsHelper;
  }
}
