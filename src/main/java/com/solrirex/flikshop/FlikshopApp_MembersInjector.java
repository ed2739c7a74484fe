/*
 * Writes an AnalyticsHelper, a WorkManager Configuration and an OkHttpClient into the matching
 * fields of an already constructed FlikshopApp. The constructor and create only store three
 * providers, and nothing is fetched until injectMembers runs. That method asks each provider for a
 * value and passes it to a static helper that assigns one field. Those helpers can also be called
 * directly with values obtained elsewhere.
 */
package com.solrirex.flikshop;

import androidx.work.Configuration;

import com.solrirex.flikshop.data.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills the three injectable fields of FlikshopApp. Those fields must stay visible to this package,
 * because the static helpers below assign them directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlikshopApp_MembersInjector implements MembersInjector<FlikshopApp> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Configuration> workerConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FlikshopApp_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Configuration> workerConfigurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<FlikshopApp> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Configuration> workerConfigurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new FlikshopApp_MembersInjector(analyticsHelperProvider, workerConfigurationProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(FlikshopApp instance) {
    // Each call fetches from every provider again. The fields are assigned in a fixed order:
    // analytics helper, then worker configuration, then HTTP client.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectWorkerConfiguration(instance, workerConfigurationProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  // Assigns without any null check, so a null argument leaves the field null.
  public static void injectAnalyticsHelper(FlikshopApp instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectWorkerConfiguration(FlikshopApp instance,
      Configuration workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }

  public static void injectOkHttpClient(FlikshopApp instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
