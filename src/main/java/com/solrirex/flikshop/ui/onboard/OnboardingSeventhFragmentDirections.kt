/*
 * Builds navigation directions for the seventh onboarding screen: the private constructor leaves
 * only the companion functions, each wrapping one action ID, to the main activity or to sign-in,
 * in a direction that carries no arguments.
 */
package com.solrirex.flikshop.ui.onboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class OnboardingSeventhFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingSeventhFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingSeventhFragment_to_mainActivity)

    fun actionOnBoardingSeventhFragmentToSignInActivity2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingSeventhFragment_to_signInActivity2)
  }
}
