/*
 * Provides argument-free navigation actions from the splash screen to onboarding, MainActivity and
 * SignInActivity, matching the three ids launch navigates with.
 */
package com.solrirex.flikshop.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solrirex.flikshop.R

/**
 * The private constructor leaves only the companion factories.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFragment)

    fun actionSplashFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainActivity)

    fun actionSplashFragmentToSignInActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_signInActivity)
  }
}
