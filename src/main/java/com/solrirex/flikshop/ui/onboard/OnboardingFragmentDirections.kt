/*
 * Supplies NavDirections for the two argument-free actions leaving onboarding, to the main
 * activity and to sign-in; the private constructor leaves only these companion factories.
 */
package com.solrirex.flikshop.ui.onboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

public class OnboardingFragmentDirections private constructor() {
  public companion object {
    public fun actionOnBoardingFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_mainActivity)

    public fun actionOnBoardingFragmentToSignInActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_signInActivity)
  }
}
