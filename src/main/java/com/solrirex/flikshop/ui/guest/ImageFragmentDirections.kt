/*
 * Builds argument-free NavDirections for the three actions leaving the image screen, using the
 * same action ids that the fragment passes straight to navigate.
 */
package com.solrirex.flikshop.ui.guest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ImageFragmentDirections private constructor() {
  companion object {
    fun actionImageFragmentToJoinEventFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_imageFragment_to_joinEventFragment)

    fun actionImageFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_imageFragment_to_signInFragment)

    fun actionImageFragmentToGuestPostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_imageFragment_to_guestPostFragment)
  }
}
