package com.solrirex.flikshop.ui.teamEvent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

/**
 * Builds argument-free navigation directions for the two actions leaving the thank-you screen; the
 * private constructor leaves only the companion functions usable.
 */
class ThankYouFragmentDirections private constructor() {
  companion object {
    fun actionThankYouFragmentToImageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_thankYouFragment_to_imageFragment)

    fun actionThankYouFragmentToGuestPostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_thankYouFragment_to_guestPostFragment)
  }
}
