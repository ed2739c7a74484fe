/*
 * Fills the analyticsHelper field of a RegisterFragment. injectMembers asks the stored provider
 * for one AnalyticsHelper on each call and passes it to the static injectAnalyticsHelper, which
 * assigns the field.
 */
package com.solrirex.flikshop.ui.register;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RegisterFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RegisterFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(RegisterFragment instance,
      AnalyticsHelper analyticsHelper) {
    // This is a direct write from another class, so the field cannot be private, and a null value
    // would be stored as is.
    instance.analyticsHelper = analyticsHelper;
  }
}
