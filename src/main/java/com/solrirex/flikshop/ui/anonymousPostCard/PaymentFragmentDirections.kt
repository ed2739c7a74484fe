/*
 * Offers three navigation actions out of the payment screen, to the angel, register and
 * confirmation destinations, none of which carry arguments. The private constructor leaves the
 * companion functions as the only entry point.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

public class PaymentFragmentDirections private constructor() {
  public companion object {
    public fun actionPaymentFragmentToAngelFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_angelFragment2)

    public fun actionPaymentFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_registerFragment)

    public fun actionPaymentFragmentToConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_confirmationFragment)
  }
}
