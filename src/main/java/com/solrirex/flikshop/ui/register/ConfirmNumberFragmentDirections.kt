/*
 * Lists the navigation actions from this screen: one argument-free action to the verification
 * screen, reached only through the companion object.
 */
package com.solrirex.flikshop.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class ConfirmNumberFragmentDirections private constructor() {
  companion object {
    fun actionConfirmNumberFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmNumberFragment_to_verificationFragment)
  }
}
