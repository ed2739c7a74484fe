/*
 * Handles credit purchases, product listing and gift-card redemption by passing each call to
 * FlikshopAPI. Each call gets a fixed absolute URL on the order host, plus the request body where
 * there is one. Nothing is mapped or retried, and the Retrofit response goes straight back to the
 * caller.
 */
package com.solrirex.flikshop.data.remote.credit

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.credits.PurchaseCreditCardRequest
import com.solrirex.flikshop.data.model.recipients.GiftCardRequest
import javax.inject.Inject
import retrofit2.Response

class CreditsRemoteDataSourceImpl  @Inject constructor(
    private val flikshopAPI: FlikshopAPI
) : CreditsRemoteDataSource  {
    override suspend fun purchaseCredits(purchaseCreditCardRequest: PurchaseCreditCardRequest): Response<out Any?> {
        return flikshopAPI.purchaseCredits(
            "https://order-api.cards.example/order/credit",
            purchaseCreditCardRequest
        )
    }
    /**
     * This call takes no body and no arguments, so the product list depends only on the fixed
     * product URL.
     */
    override suspend fun products(): Response<out Any?> {
        return flikshopAPI.products(
            "https://order-api.cards.example/order/product"
        )
    }
    override suspend fun redeemCredits(giftCardRequest: GiftCardRequest): Response<out Any?> {
        return flikshopAPI.redeemCredits(
            "https://order-api.cards.example/order/giftcard/redeem",
            giftCardRequest
        )
    }
}
