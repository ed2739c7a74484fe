/*
 * Forwards a payment method to the API client at one fixed absolute payment-service URL and
 * returns the raw Retrofit response, leaving status checks and body parsing to the caller.
 */
package com.solrirex.flikshop.data.remote.paymentMethod

import com.solrirex.flikshop.data.api.FlikshopAPI
import com.solrirex.flikshop.data.model.guestUser.Method

import javax.inject.Inject

import retrofit2.Response

class PaymentMethodRemoteDataSourceImpl @Inject constructor(private val flikshopAPI: FlikshopAPI):
    PaymentMethodRemoteDataSource {
    override suspend fun createPaymentMethod(method: Method): Response<*> {
        return flikshopAPI.createPaymentMethod("https://payment-api.shop-service.example/payment/method", method)
    }

}
