/*
 * Wraps the flikshop screen's navigation action to the main activity as a `NavDirections` value
 * with no arguments.
 */
package com.solrirex.flikshop.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class FlikshopFragmentDirections private constructor() {
    companion object {
        fun actionFlikshopFragmentToMainActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_flikshopFragment_to_mainActivity)
    }
}
