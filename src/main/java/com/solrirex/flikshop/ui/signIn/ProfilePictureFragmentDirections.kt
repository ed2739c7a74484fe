/*
 * Builds navigation actions from the profile picture screen that carry no arguments: one to
 * MainActivity and one to the picture options bottom sheet.
 */
package com.solrirex.flikshop.ui.signIn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solrirex.flikshop.R

/**
 * The private constructor means callers use only the companion's factory functions.
 */
class ProfilePictureFragmentDirections private constructor() {
  companion object {
    fun actionProfilePictureFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profilePictureFragment_to_mainActivity)

    fun actionProfilePictureFragmentToProfilePicOptionsBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profilePictureFragment_to_profilePicOptionsBottomSheetFragment)
  }
}
