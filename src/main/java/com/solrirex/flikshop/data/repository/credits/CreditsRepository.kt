/*
 * Declares the credits contract: listing products, buying credits with a card request and
 * redeeming a gift card, each returning a flow of untyped Result states.
 */
package com.solrirex.flikshop.data.repository.credits

import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface CreditsRepository {
    suspend fun products():Flow<Result<*>>
    suspend fun purchaseCredits(purchaseCreditCardRequest: PurchaseCreditCardRequest):Flow<Result<*>>
    suspend fun redeemCredits(giftCardRequest: GiftCardRequest):Flow<Result<*>>
}
