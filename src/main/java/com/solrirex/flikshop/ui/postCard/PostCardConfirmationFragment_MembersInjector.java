/*
 * Fills the analyticsHelper field of a PostCardConfirmationFragment. injectMembers takes one
 * AnalyticsHelper from the stored provider and hands it to the static injectAnalyticsHelper, which
 * writes it straight into the fragment's field.
 */
package com.solrirex.flikshop.ui.postCard;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCardConfirmationFragment_MembersInjector implements MembersInjector<PostCardConfirmationFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PostCardConfirmationFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<PostCardConfirmationFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PostCardConfirmationFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(PostCardConfirmationFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(PostCardConfirmationFragment instance,
      AnalyticsHelper analyticsHelper) {
    // This is a direct field write from another class, so analyticsHelper cannot be private in the
    // fragment, and no null check is applied to the value.
    instance.analyticsHelper = analyticsHelper;
  }
}
