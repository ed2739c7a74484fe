/*
 * Exposes one argument-free navigation action from the change-picture screen, wrapping its action
 * id in ActionOnlyNavDirections, with the private constructor leaving the companion factory as the
 * only entry point.
 */
package com.solrirex.flikshop.ui.postCard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class ChangeProfilePictureFragmentDirections private constructor() {
  companion object {
    fun actionChangePictureFragmentToProfilePicOptionsBottomSheetFragment4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePictureFragment_to_profilePicOptionsBottomSheetFragment4)
  }
}
