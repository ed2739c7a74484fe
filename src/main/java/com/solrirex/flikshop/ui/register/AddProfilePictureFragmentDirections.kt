/*
 * Supplies argument-free navigation actions from the add-profile-picture screen. Each factory
 * wraps a fixed action id in a NavDirections object for a NavController.
 */
package com.solrirex.flikshop.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.solrirex.flikshop.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class AddProfilePictureFragmentDirections private constructor() {
  companion object {
    fun actionAddProfilePictureFragmentToProfilePicOptionsBottomSheetFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_addProfilePictureFragment_to_profilePicOptionsBottomSheetFragment)

    fun actionAddProfilePictureFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addProfilePictureFragment_to_mainActivity)
  }
}
