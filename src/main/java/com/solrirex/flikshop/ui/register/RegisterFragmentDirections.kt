/*
 * Typed navigation actions from the register screen; only the confirm-number action carries an
 * argument, the `isRegistration` boolean, which defaults to true.
 */
package com.solrirex.flikshop.ui.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class RegisterFragmentDirections private constructor() {
    /**
     * Equality and hashing come from the data class, so two directions with the same flag compare
     * equal.
     */
    private data class ActionRegisterFragmentToConfirmNumberFragment(
        val isRegistration: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.action_registerFragment_to_confirmNumberFragment

        /**
         * Builds a new bundle on each read, holding the flag under the key `isRegistration`.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isRegistration", this.isRegistration)
                return result
            }
    }

    companion object {
        fun actionRegisterFragmentToConfirmNumberFragment(isRegistration: Boolean = true):
                NavDirections = ActionRegisterFragmentToConfirmNumberFragment(isRegistration)

        fun actionRegisterFragmentToSignInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_signInFragment)

        fun actionRegisterFragmentToFlikshopFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_flikshopFragment)
    }
}
