/*
 * Carries a loading flag, an optional error and an optional MethodX payment method.
 */
package com.solrirex.flikshop.ui.credits

import com.solrirex.flikshop.data.model.guestUser.MethodX

data class PaymentMethodViewState(
    var isLoading: Boolean,
    val error: String? = null,
    val method: MethodX? = null
)
