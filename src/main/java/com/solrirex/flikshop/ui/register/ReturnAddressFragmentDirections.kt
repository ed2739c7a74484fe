/*
 * Wraps the return address screen's two argument-free navigation actions, one to the state picker
 * and one to the profile picture screen.
 */
package com.solrirex.flikshop.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class ReturnAddressFragmentDirections private constructor() {
    companion object {
        fun actionReturnAddressFragmentToStateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_returnAddressFragment_to_stateFragment)

        fun actionReturnAddressFragmentToAddProfilePictureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_returnAddressFragment_to_addProfilePictureFragment)
    }
}
