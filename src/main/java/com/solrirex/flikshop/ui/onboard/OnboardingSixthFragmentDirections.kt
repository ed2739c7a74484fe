/*
 * Supplies the single argument-free navigation direction from the sixth onboarding screen to the
 * seventh; the private constructor allows only the companion call.
 */
package com.solrirex.flikshop.ui.onboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class OnboardingSixthFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingSixthFragmentToOnBoardingSeventhFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingSixthFragment_to_onBoardingSeventhFragment)
  }
}
