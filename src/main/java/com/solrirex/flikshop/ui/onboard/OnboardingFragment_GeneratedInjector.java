/*
 * Declares the hook a component uses to inject an OnboardingFragment.
 */
package com.solrirex.flikshop.ui.onboard;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
