/*
 * Offers NavDirections for the three actions that leave the confirmation screen. Each carries only
 * an action id and no arguments. ConfirmationFragment navigates by two of the same ids directly.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

/**
 * The constructor is private, so only the companion's factories are used.
 */
public class ConfirmationFragmentDirections private constructor() {
  public companion object {
    public fun actionConfirmationFragmentToAngelFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationFragment_to_angelFragment2)

    public fun actionConfirmationFragmentToImageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationFragment_to_imageFragment)

    public fun actionConfirmationFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationFragment_to_registerFragment)
  }
}
