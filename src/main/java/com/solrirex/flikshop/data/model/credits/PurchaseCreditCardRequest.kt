package com.solrirex.flikshop.data.model.credits

import com.solrirex.flikshop.data.model.guestUser.Method

/**
 * A purchase of amount credits paid with method.
 */
data class PurchaseCreditCardRequest(
    val amount: Int,
    val preferenceId: Int,
    val applePaymentSelected: Boolean,
    val cardSelected: Boolean,
    val method: Method
)
