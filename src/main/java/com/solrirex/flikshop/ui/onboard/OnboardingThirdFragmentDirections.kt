/*
 * Supplies the single argument-free navigation direction from the third onboarding screen to the
 * fourth; the private constructor allows only the companion call.
 */
package com.solrirex.flikshop.ui.onboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class OnboardingThirdFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingThirdFragmentToOnBoardingFourthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingThirdFragment_to_onBoardingFourthFragment)
  }
}
