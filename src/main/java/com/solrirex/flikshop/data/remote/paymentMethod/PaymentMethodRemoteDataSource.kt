/*
 * Declares the single remote call that registers a payment method with the backend.
 */
package com.solrirex.flikshop.data.remote.paymentMethod

import com.solrirex.flikshop.data.model.guestUser.Method

import retrofit2.Response

interface PaymentMethodRemoteDataSource {
    suspend fun createPaymentMethod(method: Method): Response<*>
}
