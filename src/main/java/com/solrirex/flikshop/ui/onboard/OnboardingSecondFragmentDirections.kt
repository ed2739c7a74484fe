/*
 * Wraps the single action from the second onboarding page to the third in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.solrirex.flikshop.ui.onboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

public class OnboardingSecondFragmentDirections private constructor() {
  public companion object {
    public fun actionOnBoardingSecondFragmentToOnBoardingThirdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingSecondFragment_to_onBoardingThirdFragment)
  }
}
