/*
 * Exposes the verification screen's navigation action to the home screen as a `NavDirections`
 * value with no arguments.
 */
package com.solrirex.flikshop.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class VerificationFragmentDirections private constructor() {
    companion object {
        fun actionVerificationFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verificationFragment_to_homeFragment)
    }
}
