/*
 * Exposes the one navigation action from the email address screen to the verification screen as a
 * `NavDirections` value with no arguments.
 */
package com.solrirex.flikshop.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class EmailAddressFragmentDirections private constructor() {
    companion object {
        fun actionEmailAddressFragment2ToVerificationFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_emailAddressFragment2_to_verificationFragment2)
    }
}
