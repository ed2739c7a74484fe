package com.solrirex.flikshop.ui.signIn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solrirex.flikshop.R

/**
 * Static factories only; the private constructor blocks instances. Each wraps one action id and
 * passes no argument bundle to the destination.
 */
class SignInFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_mainActivity)

    fun actionSignInFragmentToProfilePictureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_profilePictureFragment)

    fun actionSignInFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment)

    fun actionSignInFragmentToJoinEventFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_joinEventFragment)

    fun actionSignInFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_registerFragment)
  }
}
