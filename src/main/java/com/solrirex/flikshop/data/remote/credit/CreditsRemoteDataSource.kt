/*
 * Declares the credit operations: buying credits, listing products and redeeming a gift card. Each
 * one suspends and returns a Retrofit Response with an open body type, so callers check the status
 * and cast the body.
 */
package com.solrirex.flikshop.data.remote.credit

import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import retrofit2.Response

interface CreditsRemoteDataSource {

    suspend fun purchaseCredits(
        purchaseCreditCardRequest: PurchaseCreditCardRequest
    ): Response<out Any?>
    suspend fun products(
    ): Response<out Any?>
    suspend fun redeemCredits(
        giftCardRequest: GiftCardRequest
    ): Response<out Any?>
}
