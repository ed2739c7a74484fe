/*
 * Supplies the NavDirections for the action from the join-event screen to the guest post screen,
 * built only through the companion factory.
 */
package com.solrirex.flikshop.ui.teamEvent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class JoinEventFragmentDirections private constructor() {
  companion object {
    fun actionJoinEventFragmentToGuestPostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinEventFragment_to_guestPostFragment)
  }
}
