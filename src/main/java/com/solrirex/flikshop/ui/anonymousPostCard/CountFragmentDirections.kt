/*
 * Gives the count screen its single outgoing action, to the confetti screen, as NavDirections with
 * no arguments.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

public class CountFragmentDirections private constructor() {
  public companion object {
    public fun actionCountFragmentToConfettiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_countFragment_to_confettiFragment)
  }
}
