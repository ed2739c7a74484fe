/*
 * Builds the navigation actions that leave the new-recipient screen: two go to state-selection
 * destinations and pass a manualAddress flag, and one goes to facility selection and passes
 * nothing. Callers can use only the companion factories, because the class has a private
 * constructor.
 */
package com.solrirex.flikshop.ui.address

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class NewRecipientFragmentDirections private constructor() {
    companion object {
        fun actionNewRecipientFragmentToSelectStateFragment3(
            manualAddress: Boolean
        ): NavDirections = ActionNewRecipientFragmentToSelectStateFragment3(
                manualAddress
        )

        /**
         * Uses an empty argument bundle because this action takes no arguments.
         */
        fun actionNewRecipientFragmentToSelectFacilityFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newRecipientFragment_to_selectFacilityFragment)

        fun actionNewRecipientFragmentToSelectStateFragment4(
            manualAddress: Boolean
        ): NavDirections = ActionNewRecipientFragmentToSelectStateFragment4(
                manualAddress
        )
    }

    private data class ActionNewRecipientFragmentToSelectStateFragment3(
        val manualAddress: Boolean
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_newRecipientFragment_to_selectStateFragment3

        /**
         * A new Bundle is built on each read, so changing a returned bundle never alters this
         * direction; equality compares only manualAddress, since actionId is not a constructor
         * property.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("manualAddress", this.manualAddress)
            return result
        }
    }

    private data class ActionNewRecipientFragmentToSelectStateFragment4(
        val manualAddress: Boolean
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_newRecipientFragment_to_selectStateFragment4

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("manualAddress", this.manualAddress)
            return result
        }
    }
}
